package ads.display;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.AdIdCallback;

import java.io.IOException;

import app.work.Log2;
import identifier.AdIdClient;
import playservices.ServicesRepairableException;
import playservices.ServicesUnavailableException;

/**
 *  Fetches the ad id info and hands it to the callback.
 */
public final class AdInfoFetchTask implements Runnable {
    public final Context context;
    public final AdIdCallback callback;

    public AdInfoFetchTask(Context context, AdIdCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            AdIdClient.AdIdInfo info = AdIdClient.fetchInfo(this.context);
            // Success goes to callback.onSuccess. Any of the four caught exceptions goes to callback.onFailure
            // instead, and other exceptions propagate out of run.
            this.callback.onSuccess(info);
        } catch (IOException | IllegalStateException | ServicesUnavailableException | ServicesRepairableException e) {
            this.callback.onFailure(e);
            Log2.isLoggable(Log.ERROR);
        }
    }
}
