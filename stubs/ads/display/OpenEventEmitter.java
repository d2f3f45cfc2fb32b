// Stand-in for Google Mobile Ads internals: the open event emitter.
package ads.display;

public class OpenEventEmitter {
}
