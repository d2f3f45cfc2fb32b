// Stand-in for Google Mobile Ads internals: the render event emitter.
package ads.display;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class RenderEventEmitter {
    public final List<RenderEventListener> listeners = new CopyOnWriteArrayList<>();

    public void notifyListeners(Consumer<RenderEventListener> event) {
        for (RenderEventListener listener : listeners) {
            event.accept(listener);
        }
    }
}
