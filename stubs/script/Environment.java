// Stand-in for Google Analytics for Firebase (measurement) internals: the environment scripts run in.
package script;

import java.util.HashMap;
import java.util.Map;

import analytics.Value;

public class Environment {
    private final Map<String, Value> names = new HashMap<>();

    // Values evaluate to themselves.
    public Value evaluate(Value value) {
        return value;
    }

    public boolean has(String name) {
        return names.containsKey(name);
    }

    public Value get(String name) {
        return names.get(name);
    }
}
