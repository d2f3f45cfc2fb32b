package ads;

import app.adloader.AdIdEntry;

import org.jetbrains.annotations.NotNull;

/**
 * A loaded ad kept in AdCache under its placement until it is polled or expires.
 */
public abstract class AdState {
    @NotNull
    public final AdIdEntry entry;

    /** Wall-clock millis after which AdCache drops the ad; set by the loader. */
    public long expiresAt;

    protected AdState(@NotNull AdIdEntry entry) {
        this.entry = entry;
    }
}
