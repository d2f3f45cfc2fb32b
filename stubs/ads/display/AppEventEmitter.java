// Stand-in for Google Mobile Ads internals: the app event emitter.
package ads.display;

public class AppEventEmitter {
}
