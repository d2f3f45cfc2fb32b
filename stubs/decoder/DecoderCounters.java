// Stand-in for Google Mobile Ads' copy of ExoPlayer: DecoderCounters.
package decoder;

public class DecoderCounters {
}
