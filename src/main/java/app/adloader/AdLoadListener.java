package app.adloader;

/**
 * Told once when a placement's ad request ends: true when an ad is cached for it.
 */
public interface AdLoadListener {
    void onResult(boolean success);
}
