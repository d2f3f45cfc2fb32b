// Stand-in for Google Mobile Ads internals: told when an ad session is reset.
package ads.display;

public interface SessionCallback {
    void onReset();
}
