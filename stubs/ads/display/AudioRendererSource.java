// Stand-in for Google Mobile Ads internals: the source of audio renderer events.
package ads.display;

public class AudioRendererSource {
    public AudioRendererListener listener;
}
