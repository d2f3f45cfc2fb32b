// Stand-in for Google Mobile Ads internals: the audio decoder reuse info of the ads copy of ExoPlayer.
package ads.display;

public class AudioDecoder extends DecoderReuseInfo {
}
