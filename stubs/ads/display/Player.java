// Stand-in for Google Mobile Ads internals: the player an ad plays in.
package ads.display;

public class Player {
    public AdSlot current;

    public AdSlot snapshot() {
        return current;
    }
}
