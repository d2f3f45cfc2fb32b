// Stand-in for Google Mobile Ads internals: the source of audio input format changes.
package ads.display;

public class AudioInputSource {
    public AudioInputListener helper;
}
