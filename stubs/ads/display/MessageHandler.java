// Stand-in for Google Mobile Ads internals: a handler of messages from an ad's JavaScript.
package ads.display;

import java.util.Map;

public interface MessageHandler {
    void handle(Object target, Map params);
}
