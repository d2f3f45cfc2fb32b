// Stand-in for Google Mobile Ads internals: the loaded native ad.
package ads.display;

import com.google.android.gms.internal.ads.INativeAd;

import com.google.android.gms.ads.nativead.NativeAd;

public class LoadedNativeAd extends NativeAd {
    // The stand-in ad holds no resources, so destroying it has nothing to release.
    public final INativeAd engine = () -> {
    };

    private final String headline;
    private final String body;
    private final String callToAction;

    public LoadedNativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }
}
