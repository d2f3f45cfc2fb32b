// Stand-in for Google Mobile Ads internals: the ad event emitter.
package ads.display;

public class AdEventEmitter {
}
