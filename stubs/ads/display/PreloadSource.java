// Stand-in for Google Mobile Ads internals: the source of a preloaded script.
package ads.display;

public class PreloadSource {
}
