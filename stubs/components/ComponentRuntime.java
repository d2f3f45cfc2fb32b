// Stand-in for Firebase components: ComponentRuntime.
package components;

import java.util.HashMap;
import java.util.Map;

public final class ComponentRuntime {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public ComponentRuntime(Object... instances) {
        for (Object instance : instances) {
            components.put(instance.getClass(), instance);
        }
    }

    /** Null when no such component is registered. */
    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
