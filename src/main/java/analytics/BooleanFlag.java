/*
 * A single on/off setting, read through isEnabled.
 */
package analytics;

public interface BooleanFlag {
    boolean isEnabled();
}
