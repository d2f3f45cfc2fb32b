package ads.display;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.RemoteReadyListener;
import com.google.android.gms.internal.ads.ReadyHost;

import app.work.Log2;

public final class ReadyNotifier extends AdLifecycleCallback {
  public final ReadyHost host;
  public final RemoteReadyListener listener;

  public ReadyNotifier(ReadyHost host, RemoteReadyListener listener) {
    this.host = host;
    this.listener = listener;
  }

  @Override
  public final void onReady() {
    // The listener is told only when host.t is set; a RemoteException from it is logged, not
    // thrown.
    if (this.host.t != null) {
      try {
        this.listener.onReady();
      } catch (RemoteException e) {
        Log2.error("#007 Could not call remote method.", e);
      }
    }
  }
}
