package ads.display;

import com.google.android.gms.internal.ads.od_2;

public final class WebViewLifecycleListener implements AdEventListener {
  public final AdWebView webView;

  public WebViewLifecycleListener(AdWebView webView) {
    this.webView = webView;
  }

  @Override
  public final void onAdEvent() {
    AdWebView webView = this.webView;
    // Does nothing when the web view has no overlay; otherwise the overlay must be an od_2.
    if (webView.getOverlay() != null) {
      ((od_2) webView.getOverlay()).s();
    }
  }
}
