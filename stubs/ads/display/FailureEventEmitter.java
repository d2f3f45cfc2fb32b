// Stand-in for Google Mobile Ads internals: the failure event emitter.
package ads.display;

public class FailureEventEmitter {
}
