// Stand-in for Firebase components: Deferred.
package wb;

public interface a_2<T> {
    /** DeferredHandler */
    interface a_3<T> {
        void a(b_2<T> provider);
    }
}
