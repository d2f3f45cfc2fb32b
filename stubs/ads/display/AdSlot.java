// Stand-in for Google Mobile Ads internals: one entry of a playback queue.
package ads.display;

public class AdSlot {
}
