package ads.display;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.internal.ads.CreativeType;
import com.google.android.gms.internal.ads.Owner;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.ads.ImpressionType;
import com.google.android.gms.internal.ads.zzbcy;

import java.util.concurrent.TimeUnit;

@ShowFirstParty
public final class OmidHelper {

  /**
   * Waits up to 5000 ms for the client's first result. On timeout or interruption the default
   * signals are returned, never null.
   */
  public static os awaitSignals(Context context, String packageName, String version) {
    SignalClient client = new SignalClient(context, packageName, version);

    os signals = null;
    try {
       signals = client.results.poll(5000, TimeUnit.MILLISECONDS);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }

    return signals == null ? SignalClient.defaultSignals() : signals;
  }

  public static void checkNotNull(Object reference, String message) {
    if (reference == null) {
      throw new IllegalArgumentException(message);
    }
  }

  /**
   * An owner of NONE is rejected, and a NATIVE owner may not have either type defined by
   * JavaScript.
   */
  public static void validateOmidTypes(Owner owner, ImpressionType impressionType, CreativeType creativeType) {
    if (owner == Owner.NONE) {
      throw new IllegalArgumentException("Impression owner is none");
    }
    if (owner == Owner.NATIVE && (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT || creativeType == CreativeType.DEFINED_BY_JAVASCRIPT)) {
      throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
    }
  }

  public static boolean hasRequest(AdRequestEnvelope request) {
    return request != null;
  }

  /**
   * Returns an empty string when there is no request.
   */
  public static String getAdString(AdRequestEnvelope request) {
    if (!hasRequest(request)) {
      return "";
    }
    // The payload must be a ParsedRequest, or the cast throws ClassCastException; the same holds
    // in the methods below.
    return ((ParsedRequest) request.content.payload).adRequest.adString;
  }

  public static boolean hasAdContent(AdRequestEnvelope request) {
    if (!hasRequest(request)) {
      return false;
    }
    zzbcy adRequest = ((ParsedRequest) request.content.payload).adRequest;
    return adRequest.I != null || adRequest.N != null;
  }

  public static String getQueryInfoType(AdRequestEnvelope request) {
    if (!hasRequest(request)) {
      return "";
    }
    Bundle bundle = ((ParsedRequest) request.content.payload).adRequest.extras;
    if (bundle == null) {
      return "";
    }
    // Known requester_type values map to their digit, for example requester_type_3 gives "3".
    // Unknown values pass through unchanged, and a missing or empty value gives an empty string.
    String queryInfoType = bundle.getString("query_info_type");
    if (!TextUtils.isEmpty(queryInfoType)) {
      String requesterType;
      switch (queryInfoType) {
        case "requester_type_0":
          requesterType = "0";
          break;
        case "requester_type_1":
          requesterType = "1";
          break;
        case "requester_type_2":
          requesterType = "2";
          break;
        case "requester_type_3":
          requesterType = "3";
          break;
        case "requester_type_4":
          requesterType = "4";
          break;
        case "requester_type_5":
          requesterType = "5";
          break;
        default:
          requesterType = queryInfoType;
          break;
      }

      return requesterType;
    } else {
      return "";
    }
  }
}
