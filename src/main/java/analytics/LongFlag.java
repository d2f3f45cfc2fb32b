/*
 * A config flag whose raw value is parsed as a long. A non-numeric string is reported and yields
 * null.
 */
package analytics;

public final class LongFlag extends ConfigFlag {
    public LongFlag(FlagRegistry registry, String name, Long defaultValue) {
        super(registry, name, defaultValue);
    }

    @Override
    public final Object parseValue(Object value) {
        try {
            // Only NumberFormatException is caught. A value that is not a String fails the cast
            // and propagates.
            return Long.parseLong((String) value);
        } catch (NumberFormatException unused) {
            reportInvalidValue();
            return null;
        }
    }
}
