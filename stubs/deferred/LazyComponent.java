// Stand-in for Firebase components: Deferred, as a second library copy names it.
package deferred;

public interface LazyComponent {
    interface Handler {
        void handle(ComponentProvider provider);
    }
}
