package ads.display;

import com.google.android.gms.internal.ads.AdOverlay;

public final class WebViewLifecycleListener implements AdEventListener {
  public final AdWebView webView;

  public WebViewLifecycleListener(AdWebView webView) {
    this.webView = webView;
  }

  @Override
  public final void onAdEvent() {
    AdWebView webView = this.webView;
    // Does nothing when the web view has no overlay; otherwise the overlay must be an AdOverlay.
    if (webView.getOverlay() != null) {
      ((AdOverlay) webView.getOverlay()).s();
    }
  }
}
