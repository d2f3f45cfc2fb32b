// Stand-in for Firebase components: OptionalProvider's empty provider.
package components;

import inject.ValueProvider;

public final class Providers {
    public static final ValueProvider EMPTY = new ValueProvider() {
    };

}
