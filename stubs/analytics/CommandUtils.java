// Stand-in for Google Analytics for Firebase (measurement) internals: script command helpers.
package analytics;

import com.google.android.gms.internal.measurement.ScriptCommand;

import java.util.List;

public class CommandUtils {
    public static ScriptCommand parseCommand(String command) {
        try {
            return ScriptCommand.valueOf(command);
        } catch (IllegalArgumentException | NullPointerException e) {
            throw new IllegalArgumentException("Unsupported command: " + command);
        }
    }

    public static void requireArgCount(String command, int count, List<Value> arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(command + " requires " + count + " arguments, got " + arguments.size());
        }
    }
}
