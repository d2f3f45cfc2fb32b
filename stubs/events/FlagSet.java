// Stand-in for ExoPlayer: FlagSet, the event flags of one iteration.
package events;

public final class FlagSet {
    private int[] flags;

    public int size() {
        return flags.length;
    }

    public int get(int index) {
        return flags[index];
    }
}
