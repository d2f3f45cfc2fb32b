package ads.display;

public final class ConstantsHolder {
    /**
     * One shared SharedState, created when this class is initialized.
     */
    public static final SharedState INSTANCE = new SharedState();
}
