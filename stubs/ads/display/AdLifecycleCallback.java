// Stand-in for Google Mobile Ads internals: an ad lifecycle callback.
package ads.display;

public abstract class AdLifecycleCallback {
    public AdLifecycleCallback() {
    }

    public abstract void onReady();
}
