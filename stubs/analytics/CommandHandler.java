// Stand-in for Google Analytics for Firebase (measurement) internals: the base of a script command handler.
package analytics;

import com.google.android.gms.internal.measurement.ScriptCommand;

import java.util.ArrayList;
import java.util.List;

import script.Environment;

public abstract class CommandHandler {
    public final List<ScriptCommand> supportedCommands = new ArrayList<>();

    public CommandHandler() {
    }

    public abstract Value evaluate(String command, Environment environment, List<Value> arguments);

    public void throwUnsupported(String command) {
        throw new IllegalArgumentException("Command not supported: " + command);
    }
}
