package ads.display;

import java.util.Map;

public final class StartStopMessageHandler implements MessageHandler {
  @Override
  public final void handle(Object obj, Map map) {
    AdWebView weakReference = (AdWebView) obj;
    // Only the presence of the key matters. If both keys are sent, stop wins because it is applied
    // last.
    if (map.keySet().contains("start")) {
      weakReference.setActive(true);
    }
    if (map.keySet().contains("stop")) {
      weakReference.setActive(false);
    }
  }
}
