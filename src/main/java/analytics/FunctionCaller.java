/*
 * Looks up a command name in the Environment and calls it as a function, passing the argument list
 * as given. Any of these raises IllegalArgumentException: a null name, an empty name, an unknown
 * name, or a name bound to a non-function.
 */
package analytics;

import java.util.List;

import script.Environment;

public final class FunctionCaller extends CommandHandler {
    @Override
    public final Value evaluate(String command, Environment environment, List<Value> list) {
        Value result;
        // Null and empty names are rejected before the lookup, so has is never asked about them.
        if (command != null && !command.isEmpty() && environment.has(command)) {
            Value value = environment.get(command);
            if (value instanceof FunctionValue) {
                result = ((FunctionValue) value).call(environment, list);
            } else {
                throw new IllegalArgumentException(String.format("Function %s is not defined", command));
            }
        } else {
            throw new IllegalArgumentException(String.format("Command not found: %s", command));
        }
        return result;
    }
}
