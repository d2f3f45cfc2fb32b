package ads.display;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.work.Log2;
import core.AdServices;

/**
 * Writes one stored value into the object given to accept. The type, set by the chosen
 * constructor, picks the key: types 0 and 1 expect a Bundle, types 2 and 3 a JSONObject.
 */
public final class BundleEnricher implements ValueConsumer {
    public final Object value;
    public final int type;

     public BundleEnricher(Boolean bool) {
        super();
       this.type = 1;
       this.value = bool;
     }

    public BundleEnricher(String str) {
        super();
       this.type = 2;
       this.value = str;
     }


     public BundleEnricher(ArrayList arrayList) {
         super();
         this.type = 0;
         this.value = arrayList;
     }

     public BundleEnricher(Map map) {
         super();
         this.type = 3;
         this.value = map;
     }

  @Override
  public final void accept(Object obj) {

      switch (this.type) {
          case 0:
              ((Bundle) obj).putStringArrayList("android_permissions", ((ArrayList) this.value));
              return;
          case 1:
              Bundle bundle = (Bundle) obj;
              Boolean bool = (Boolean) this.value;

              // A null flag leaves the bundle untouched rather than writing a default.
              if (bool != null) {
                  bundle.putBoolean("hw_accel", bool);
              }
              return;
          case 2:
              // A JSON failure is reported through Log2 and never thrown to the caller.
              try {
                  ((JSONObject) obj).put("ms", ((String) this.value));
                  return;
              } catch (JSONException e) {
                  Log2.reportFailure();
                  return;
              }
          default:
              // The map is encoded by the util helper before storing; encoding failures are
              // reported, not thrown.
              try {
                  ((JSONObject) obj).put("video_decoders", AdServices.INSTANCE.util.D(((Map) this.value)));
                  return;
              } catch (JSONException e) {
                  String valueOf = String.valueOf(e.getMessage());
                  if (valueOf.length() != 0) {
                      "Could not encode video decoder properties: ".concat(valueOf);
                  }
                  Log2.reportFailure();
                  return;
              }
      }

  }
}
