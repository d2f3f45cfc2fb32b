// Stand-in for Google Mobile Ads internals: tracks the playback queue.
package ads.display;

public class QueueTracker {
    public FixedList queue;
    public AdSlot head;
    public AdSlot reading;
    public AdSlot current;
    public Object holder;

    // The player's slot when it is still queued, else the head.
    public static AdSlot findCurrent(Player player, FixedList queue, AdSlot head, Object holder) {
        AdSlot slot = player.snapshot();
        return slot != null && queue.contains(slot) ? slot : head;
    }

    public void update(AdSlot playing) {
    }
}
