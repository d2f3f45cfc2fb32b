// Stand-in for Google Mobile Ads internals: the click event emitter.
package ads.display;

public class ClickEventEmitter {
}
