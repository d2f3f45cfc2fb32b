package ads.display;

import java.util.Map;

public final class StartStopMessageHandler implements MessageHandler {
  @Override
  public final void handle(Object target, Map params) {
    AdWebView webView = (AdWebView) target;
    // Only the presence of the key matters. If both keys are sent, stop wins because it is applied
    // last.
    if (params.keySet().contains("start")) {
      webView.setActive(true);
    }
    if (params.keySet().contains("stop")) {
      webView.setActive(false);
    }
  }
}
