/*
 * A script function named "unmonitored" whose evaluate ignores its context and arguments and
 * returns itself.
 */
package analytics;

import java.util.List;

import script.EvaluationContext;

public final class UnmonitoredValue extends ScriptFunction {
   public UnmonitoredValue() {
      super("unmonitored");
   }

   @Override
   public final ScriptValue evaluate(EvaluationContext context, List<ScriptValue> arguments) {
      return this;
   }
}
