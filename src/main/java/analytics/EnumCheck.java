package analytics;

public final class EnumCheck implements EnumValueChecker {
    public static final EnumValueChecker INSTANCE = new EnumCheck();

    @Override
    public final boolean isValid(int i) {
        // Only 1 and 2 are valid; every other value, including 0, is rejected.
        return i == 1 || i == 2;
    }
}
