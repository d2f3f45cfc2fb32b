// Stand-in for Google Mobile Ads internals: the ads copy of ExoPlayer's version constant.
package ads.display;

public class Constants {
    public static final int CODE = 1;
}
