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

     public BundleEnricher(Boolean hwAccel) {
        super();
       this.type = 1;
       this.value = hwAccel;
     }

    public BundleEnricher(String str) {
        super();
       this.type = 2;
       this.value = str;
     }


     public BundleEnricher(ArrayList permissions) {
         super();
         this.type = 0;
         this.value = permissions;
     }

     public BundleEnricher(Map videoDecoders) {
         super();
         this.type = 3;
         this.value = videoDecoders;
     }

  @Override
  public final void accept(Object target) {

      switch (this.type) {
          case 0:
              ((Bundle) target).putStringArrayList("android_permissions", ((ArrayList) this.value));
              return;
          case 1:
              Bundle bundle = (Bundle) target;
              Boolean hwAccel = (Boolean) this.value;

              // A null flag leaves the bundle untouched rather than writing a default.
              if (hwAccel != null) {
                  bundle.putBoolean("hw_accel", hwAccel);
              }
              return;
          case 2:
              // A JSON failure is reported through Log2 and never thrown to the caller.
              try {
                  ((JSONObject) target).put("ms", ((String) this.value));
                  return;
              } catch (JSONException e) {
                  Log2.reportFailure();
                  return;
              }
          default:
              // The map is encoded by the util helper before storing; encoding failures are
              // reported, not thrown.
              try {
                  ((JSONObject) target).put("video_decoders", AdServices.INSTANCE.util.toJson(((Map) this.value)));
                  return;
              } catch (JSONException e) {
                  String message = String.valueOf(e.getMessage());
                  if (message.length() != 0) {
                      "Could not encode video decoder properties: ".concat(message);
                  }
                  Log2.reportFailure();
                  return;
              }
      }

  }
}
