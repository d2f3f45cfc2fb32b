// Stand-in for Google Mobile Ads internals: the client that gathers OMID signals.
package ads.display;

import android.content.Context;

import com.google.android.gms.internal.ads.os;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class SignalClient {
    public final BlockingQueue<os> results = new LinkedBlockingQueue<>();

    // There is no signal service here, so nothing is ever queued and callers fall back to defaults.
    public SignalClient(Context context, String packageName, String version) {
    }

    public static os defaultSignals() {
        return new os();
    }
}
