// Stand-in for Google Mobile Ads internals: ExoPlayer's DecoderReuseEvaluation, in the ads copy.
package ads.display;

public class DecoderReuseInfo {
}
