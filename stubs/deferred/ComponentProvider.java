// Stand-in for Firebase components: Provider, as a second library copy names it.
package deferred;

public interface ComponentProvider {
    Object get();
}
