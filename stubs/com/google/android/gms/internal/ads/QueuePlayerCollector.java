// Stand-in for Google Mobile Ads internals: the collector that pairs a queue tracker with its player.
package com.google.android.gms.internal.ads;

import ads.display.Player;
import ads.display.QueueTracker;

public class QueuePlayerCollector {
    public QueueTracker tracker;
    public Player player;
}
