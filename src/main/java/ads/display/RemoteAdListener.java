package ads.display;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.RewardItemParcel;
import com.google.android.gms.internal.ads.MediationFullScreenListener;

import app.work.Log2;
import callbacks.MediationAdCallback;
import rewards.RewardItem;

/**
 * Forwards mediation ad events to the MediationFullScreenListener delegate. Every method first runs the main-thread check
 * carrying message #008, so callers must be on the main UI thread.
 */
public final class RemoteAdListener implements MediationAdCallback {
  public final MediationFullScreenListener delegate;

  public RemoteAdListener(MediationFullScreenListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onAdOpened() {
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    Log2.isLoggable(Log.DEBUG);
    // A RemoteException from the delegate is logged with #007 and swallowed, so a failed remote
    // call never reaches the caller. Every method here follows this pattern.
    try {
      this.delegate.onAdOpened();
    } catch (RemoteException e) {
      Log2.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final void onAdClosed() {
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    Log2.isLoggable(Log.DEBUG);
    try {
      this.delegate.onAdClosed();
    } catch (RemoteException e) {
      Log2.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final void onAdFailedToShow(AdError error) {
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    Log2.isLoggable(Log.DEBUG);
    String str = error.message;
    String str2 = error.domain;
    StringBuilder sb = new StringBuilder((String.valueOf(str).length() + 87) + String.valueOf(str2).length());
    Log2.isLoggable(Log.WARN);
    try {
        // The error is converted with toBundle() before it crosses to the delegate.
        delegate.onAdFailedToShow(error.toBundle());
    } catch (RemoteException e) {
        Log2.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final void onVideoStart() {
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    Log2.isLoggable(Log.DEBUG);
    try {
      this.delegate.onVideoStart();
    } catch (RemoteException e) {
      Log2.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final void onVideoComplete() {
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    Log2.isLoggable(Log.DEBUG);
    try {
      this.delegate.onVideoComplete();
    } catch (RemoteException e) {
      Log2.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final void reportAdClicked() {
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    Log2.isLoggable(Log.DEBUG);
    try {
      this.delegate.onAdClicked();
    } catch (RemoteException e) {
      Log2.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final void onUserEarnedReward(RewardItem reward) {
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    Log2.isLoggable(Log.DEBUG);
    try {
        // The reward is wrapped in RewardItemParcel before being handed to the delegate.
        delegate.onUserEarnedReward(new RewardItemParcel(reward));
    } catch (RemoteException e) {
        Log2.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final void reportAdImpression() {
    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
    Log2.isLoggable(Log.DEBUG);
    try {
      this.delegate.onAdImpression();
    } catch (RemoteException e) {
        Log2.error("#007 Could not call remote method.", e);
    }
  }
}
