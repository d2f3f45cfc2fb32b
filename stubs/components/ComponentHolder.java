// Stand-in for Firebase Crashlytics: the holder a deferred component is delivered into.
package components;

import java.util.concurrent.atomic.AtomicReference;

public final class ComponentHolder {
    public final AtomicReference<Component> component = new AtomicReference<>();
}
