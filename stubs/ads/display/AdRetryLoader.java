// Stand-in for Google Mobile Ads internals: a loader that retries an ad unit.
package ads.display;

import android.util.Log;

import com.google.android.gms.internal.ads.td_2;

import java.util.concurrent.atomic.AtomicReference;

public class AdRetryLoader {
    public final AtomicReference<td_2> pending = new AtomicReference<>();

    public void retry(String adUnitId, boolean immediate) {
        Log.d("Ads", "retry " + adUnitId);
    }
}
