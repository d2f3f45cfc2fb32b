package app.adloader;

/**
 * The ad SDK entry point that AdLoader obtains lazily before each load. The SDK calls are made
 * inline in AdLoader, so it holds no state of its own.
 */
public final class AdsService {
}
