// Stand-in for Google Analytics for Firebase (measurement) internals: checks an enum's wire value.
package analytics;

public interface EnumValueChecker {
    boolean isValid(int value);
}
