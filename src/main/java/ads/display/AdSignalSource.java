package ads.display;

import com.google.android.gms.internal.ads.ys;

public interface AdSignalSource {

    /**
     * Implementations supply their signals as a ys value.
     */
    ys getSignals();
}
