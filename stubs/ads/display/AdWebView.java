// Stand-in for Google Mobile Ads internals: the web view an ad renders in.
package ads.display;

public class AdWebView {
    public Object overlay;

    public void setActive(boolean active) {
    }

    public Object getOverlay() {
        return overlay;
    }
}
