// Stand-in for Google Mobile Ads internals: an ad event listener.
package ads.display;

public interface AdEventListener {
    void onAdEvent();
}
