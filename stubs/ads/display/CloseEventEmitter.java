// Stand-in for Google Mobile Ads internals: the close event emitter.
package ads.display;

public class CloseEventEmitter {
}
