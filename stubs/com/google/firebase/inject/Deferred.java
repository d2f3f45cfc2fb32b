// Stand-in for Firebase components: Deferred.
package com.google.firebase.inject;

public interface Deferred<T> {
    /** DeferredHandler */
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
