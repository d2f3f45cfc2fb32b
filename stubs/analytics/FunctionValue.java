// Stand-in for Google Analytics for Firebase (measurement) internals: a function script value that runs a command handler.
package analytics;

import java.util.List;

import script.Environment;

public class FunctionValue implements Value {
    private String name;
    private CommandHandler handler;

    public Value call(Environment environment, List<Value> arguments) {
        return handler.evaluate(name, environment, arguments);
    }

    @Override
    public Double getNumber() {
        return Double.NaN;
    }

    @Override
    public String getString() {
        return name;
    }
}
