package ads.display;

public final class CastFunction implements Transform {
    public static final Transform INSTANCE = new CastFunction();

    /**
     * @param obj cast to {@link AdResponse}
     */
    @Override
    public final Object apply(Object obj) {
        // Null passes through; any other non-AdResponse throws ClassCastException.
        return (AdResponse) obj;
    }
}
