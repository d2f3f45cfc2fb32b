// Stand-in for Google Mobile Ads internals: the video event emitter.
package ads.display;

public class VideoEventEmitter {
}
