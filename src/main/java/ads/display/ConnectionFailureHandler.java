package ads.display;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.AdIdCallback;

public final class ConnectionFailureHandler implements BaseGmsClient.BaseOnConnectionFailedListener {
  public final AdIdCallback callback;

  public ConnectionFailureHandler(AdIdCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    // Any connection failure reaches the callback as a generic exception; the ConnectionResult
    // details are not passed on.
    this.callback.onFailure(new RuntimeException("Connection failed."));
  }
}
