// Stand-in for Google Mobile Ads internals: the load event emitter.
package ads.display;

public class LoadEventEmitter {
}
