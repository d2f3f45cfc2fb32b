// Stand-in for Google Mobile Ads internals: wraps an AdListener for the loader.
package ads.display;

import com.google.android.gms.ads.AdListener;

public class of_2 {
    public final AdListener a;

    public of_2(AdListener listener) {
        this.a = listener;
    }
}
