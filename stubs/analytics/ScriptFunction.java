// Stand-in for Google Analytics for Firebase (measurement) internals: a named function of the script runtime.
package analytics;

import java.util.List;

import script.EvaluationContext;

public abstract class ScriptFunction implements ScriptValue {
    public ScriptFunction(String name) {
    }

    public abstract ScriptValue evaluate(EvaluationContext context, List<ScriptValue> arguments);
}
