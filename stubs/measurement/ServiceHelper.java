// Stand-in for Google Analytics for Firebase (measurement) internals: the helper that sends records to the measurement service.
package measurement;

import android.util.Log;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzat;
import com.google.android.gms.measurement.internal.zzkv;
import com.google.android.gms.measurement.internal.zzp;

public class ServiceHelper {
    public final Service service = new Service();

    // There is no measurement service here, so each call goes to the log.
    public static class Service {
        // checks that the service may be used
        public void checkAvailable() {
        }

        public void logEvent(zzat event, String appId) {
            Log.d("FA", "event for " + appId);
        }

        public void clearConditionalUserProperty(zzab property, zzp target) {
            Log.d("FA", "clear conditional property");
        }

        public void setConditionalUserProperty(zzab property, zzp target) {
            Log.d("FA", "set conditional property");
        }

        public void clearUserProperty(zzkv attribute, zzp target) {
            Log.d("FA", "clear user property " + attribute.name);
        }

        public void setUserProperty(zzkv attribute, zzp target) {
            Log.d("FA", "set user property " + attribute.name);
        }
    }
}
