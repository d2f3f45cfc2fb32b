// Stand-in for Google Mobile Ads: AdListener.
package n7;

import com.google.android.gms.ads.e_2;

public abstract class a_2 {
    public void onAdFailedToLoad(e_2 error) {
    }
}
