// Stand-in for Firebase components: Deferred.
package inject;

public interface Deferred {
    interface Handler {
        void onAvailable(ValueProvider provider);
    }
}
