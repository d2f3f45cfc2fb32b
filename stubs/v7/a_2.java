// Stand-in for Google Mobile Ads: InterstitialAd. Loads always fill unless a test sets failLoads;
// showing opens no screen and reports shown, then dismissed.
package v7;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.e_2;

import ads.display.eg_2;
import n7.c_2;

public class a_2 {
    // Tests set this to make every interstitial load report a failure.
    public static volatile boolean failLoads;

    private FullScreenContentCallback contentCallback;
    private boolean shown;

    // Like the real SDK, the result arrives later on the main looper.
    public static void a(Context context, String adUnitId, c_2 request, b_2 callback) {
        eg_2.f.b.post(() -> {
            if (failLoads) {
                callback.a(new e_2(3, "No fill.", e_2.DOMAIN));
            } else {
                callback.b(new a_2());
            }
        });
    }

    public void b(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback callback = this.contentCallback;
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent(new e_2(1, "The ad has already been shown.", e_2.DOMAIN));
            }
            return;
        }
        shown = true;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            // The user closes the ad after show() has returned.
            eg_2.f.b.post(callback::onAdDismissedFullScreenContent);
        }
    }
}
