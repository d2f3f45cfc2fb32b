// Stand-in for Google Mobile Ads internals: the loaded native ad.
package ads.display;

import com.google.android.gms.internal.ads.INativeAd;

import z7.a_2;

public class co extends a_2 {
    // The stand-in ad holds no resources, so destroying it has nothing to release.
    public final INativeAd a = () -> {
    };
}
