// Stand-in for Google Mobile Ads mediation: the full-screen ad callback.
package callbacks;

import com.google.android.gms.ads.AdError;

import rewards.RewardItem;

public interface MediationAdCallback {
    void onAdOpened();

    void onAdClosed();

    void onAdFailedToShow(AdError error);

    void onVideoStart();

    void onVideoComplete();

    void reportAdClicked();

    void onUserEarnedReward(RewardItem reward);

    void reportAdImpression();
}
