// Stand-in for Google Mobile Ads internals: the callback of a slot request.
package ads.display;

public class SlotCallback {
}
