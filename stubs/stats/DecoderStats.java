// Stand-in for ExoPlayer: DecoderCounters; only named as a type.
package stats;

public final class DecoderStats {
}
