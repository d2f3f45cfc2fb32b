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
    Preconditions.d("#008 Must be called on the main UI thread.");
    Log2.isLoggable(Log.DEBUG);
    // A RemoteException from the delegate is logged with #007 and swallowed, so a failed remote
    // call never reaches the caller. Every method here follows this pattern.
    try {
      this.delegate.o();
    } catch (RemoteException e) {
      Log2.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final void onAdClosed() {
    Preconditions.d("#008 Must be called on the main UI thread.");
    Log2.isLoggable(Log.DEBUG);
    try {
      this.delegate.k();
    } catch (RemoteException e) {
      Log2.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final void onAdFailedToShow(AdError error) {
    Preconditions.d("#008 Must be called on the main UI thread.");
    Log2.isLoggable(Log.DEBUG);
    String str = error.b;
    String str2 = error.c;
    StringBuilder sb = new StringBuilder((String.valueOf(str).length() + 87) + String.valueOf(str2).length());
    Log2.isLoggable(Log.WARN);
    try {
        // The error is converted with a() before it crosses to the delegate.
        delegate.f4(error.a());
    } catch (RemoteException e) {
        Log2.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final void onVideoStart() {
    Preconditions.d("#008 Must be called on the main UI thread.");
    Log2.isLoggable(Log.DEBUG);
    try {
      this.delegate.q();
    } catch (RemoteException e) {
      Log2.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final void onVideoComplete() {
    Preconditions.d("#008 Must be called on the main UI thread.");
    Log2.isLoggable(Log.DEBUG);
    try {
      this.delegate.d();
    } catch (RemoteException e) {
      Log2.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final void reportAdClicked() {
    Preconditions.d("#008 Must be called on the main UI thread.");
    Log2.isLoggable(Log.DEBUG);
    try {
      this.delegate.j();
    } catch (RemoteException e) {
      Log2.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final void onUserEarnedReward(RewardItem reward) {
    Preconditions.d("#008 Must be called on the main UI thread.");
    Log2.isLoggable(Log.DEBUG);
    try {
        // The reward is wrapped in RewardItemParcel before being handed to the delegate.
        delegate.x2(new RewardItemParcel(reward));
    } catch (RemoteException e) {
        Log2.error("#007 Could not call remote method.", e);
    }
  }

  @Override
  public final void reportAdImpression() {
    Preconditions.d("#008 Must be called on the main UI thread.");
    Log2.isLoggable(Log.DEBUG);
    try {
      this.delegate.b();
    } catch (RemoteException e) {
        Log2.error("#007 Could not call remote method.", e);
    }
  }
}
