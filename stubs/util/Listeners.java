// Stand-in for ExoPlayer: ListenerSet's event and iteration-finished callbacks (a renamed copy).
package util;

public final class Listeners {
    public interface Event {
        void invoke(Object listener);
    }

    public interface FinishedEvent {
        void invoke(Object listener, Flags flags);
    }
}
