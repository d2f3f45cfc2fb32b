package ads.display;

public final class ConfigHolder {
    /**
     * Null until a configuration is assigned.
     */
    public AdConfiguration config = null;
}
