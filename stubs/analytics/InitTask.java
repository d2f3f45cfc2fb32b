// Stand-in for Google Analytics for Firebase (measurement) internals: the worker task that starts measurement.
package analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class InitTask implements Runnable {
    public InitTask(MeasurementClient client, String primaryId, String secondaryId, Context context, Bundle bundle) {
    }

    // There is no measurement service to start.
    @Override
    public void run() {
        Log.i("FA", "Measurement is not available in this build");
    }
}
