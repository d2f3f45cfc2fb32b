// Stand-in for Google Analytics for Firebase (measurement) internals: the task that logs an event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

import analytics.MeasurementClient;

public class LogEventTask implements Runnable {
    public final String origin;
    public final String name;
    public final Bundle params;

    public LogEventTask(MeasurementClient client, Long timestamp, String origin, String name, Bundle params,
            boolean autoLogged, boolean notifyListeners) {
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    // There is no measurement service here, so the event goes to the log.
    @Override
    public void run() {
        Log.i("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params);
    }
}
