// Stand-in for Google Mobile Ads internals: an ad request inside the loading pipeline.
package ads.display;

public class AdRequest {
}
