/*
 * Accepts only the integers 1 and 2. One shared instance serves all callers.
 */
package analytics;

public final class EnumCheck implements EnumValueChecker {
    public static final EnumValueChecker INSTANCE = new EnumCheck();

    @Override
    public final boolean isValid(int value) {
        return value == 1 || value == 2;
    }
}
