package app.adloader;

import org.jetbrains.annotations.NotNull;

/**
 * One ad unit id configured for a placement, as listed under "zdzq": type "i" is an interstitial
 * and "n" a native ad; a higher priority is tried first.
 */
public final class AdIdEntry {
    @NotNull
    public final String placement;
    @NotNull
    public final String id;
    @NotNull
    public final String type;
    public final int priority;

    public AdIdEntry(@NotNull String placement, @NotNull String id, @NotNull String type, int priority) {
        this.placement = placement;
        this.id = id;
        this.type = type;
        this.priority = priority;
    }
}
