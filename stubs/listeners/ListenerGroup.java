// Stand-in for ExoPlayer: ListenerSet's event callback (a renamed copy).
package listeners;

public final class ListenerGroup {
    public interface Event {
        void invoke(Object listener);
    }
}
