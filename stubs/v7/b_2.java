// Stand-in for Google Mobile Ads: InterstitialAdLoadCallback.
package v7;

import com.google.android.gms.ads.e_2;

public abstract class b_2 {
    public b_2() {
    }

    // Load failed.
    public void a(e_2 error) {
    }

    // Load succeeded; the argument is the v7.a_2 ad.
    public void b(Object ad) {
    }
}
