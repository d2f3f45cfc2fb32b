// Stand-in for Google Mobile Ads internals: the source of a playback queue.
package ads.display;

import java.util.AbstractCollection;

public class AdSlotSource {
    private final FixedList queue = FixedList.copyOf(new java.util.ArrayList<>());

    public AbstractCollection getQueue() {
        return queue;
    }
}
