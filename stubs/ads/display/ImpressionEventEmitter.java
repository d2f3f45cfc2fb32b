// Stand-in for Google Mobile Ads internals: the impression event emitter.
package ads.display;

public class ImpressionEventEmitter {
}
