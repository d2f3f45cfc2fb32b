/*
 * Declares four no-argument boolean state checks with no default implementations.
 */
package analytics;

public interface StateFlags {
   boolean isActive();

   boolean isDefault();

   boolean isLocked();

   boolean isValid();
}
