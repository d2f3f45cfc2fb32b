// Stand-in for ExoPlayer: ListenerSet's event and iteration callbacks (a renamed copy).
package events;

public final class ListenerGroup {
    public interface Event {
        void notifyListener(Object listener);
    }

    public interface IterationCallback {
        void updateListeners(Object listener, FlagSet flags);
    }
}
