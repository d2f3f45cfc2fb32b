// Stand-in for ExoPlayer: ListenerSet's event callback (a renamed copy).
package listeners;

public final class ListenerGroup {

    private ListenerGroup() {
    }

    public interface Event {
        void invoke(Object listener);
    }
}
