// Stand-in for Google Mobile Ads: NativeCustomFormatAd and its loaded listener.
package formats;

public class CustomFormatAd {

    public interface OnLoadedListener {
    }
}
