// Stand-in for Google Mobile Ads mediation: the full-screen ad callback.
package callbacks;

import com.google.android.gms.ads.a_2;

import rewards.RewardItem;

public interface MediationAdCallback {
    void onAdOpened();

    void onAdClosed();

    void onAdFailedToShow(a_2 error);

    void onVideoStart();

    void onVideoComplete();

    void reportAdClicked();

    void onUserEarnedReward(RewardItem reward);

    void reportAdImpression();
}
