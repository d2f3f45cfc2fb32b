/*
 * A read-only view of a named numeric value with start and end times and an active flag.
 */
package analytics;

public interface ConfigValues {
    long getEndTime();

    String getName();

    long getStartTime();

    double getValue();

    boolean isActive();
}
