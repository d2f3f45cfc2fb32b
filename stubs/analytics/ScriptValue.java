// Stand-in for Google Analytics for Firebase (measurement) internals: a value of the script runtime.
package analytics;

public interface ScriptValue {
}
