// Stand-in for Google Analytics for Firebase (measurement) internals: a script value.
package analytics;

public interface Value {
    Double getNumber();

    String getString();
}
