// Stand-in for Google Mobile Ads internals: the render event listener.
package ads.display;

public interface RenderEventListener {
    void onRender();
}
