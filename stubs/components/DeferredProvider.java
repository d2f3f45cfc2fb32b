// Stand-in for Firebase components: OptionalProvider.
package components;

import inject.Deferred;
import inject.ValueProvider;

public final class DeferredProvider {
    /** Providers.EMPTY until the value is provided. */
    public ValueProvider delegate = Providers.EMPTY;
    public Deferred.Handler handler;
}
