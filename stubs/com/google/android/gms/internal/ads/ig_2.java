// Stand-in for Google Mobile Ads internals: the base of the render request handler, holding the event emitters.
package com.google.android.gms.internal.ads;

import ads.display.AdEventEmitter;
import ads.display.AppEventEmitter;
import ads.display.ClickEventEmitter;
import ads.display.CloseEventEmitter;
import ads.display.FailureEventEmitter;
import ads.display.ImpressionEventEmitter;
import ads.display.LoadEventEmitter;
import ads.display.OpenEventEmitter;
import ads.display.RenderEventEmitter;
import ads.display.RewardEventEmitter;
import ads.display.VideoEventEmitter;

public abstract class ig_2 {
    public final ClickEventEmitter clicks;
    public final ImpressionEventEmitter impressions;
    public final AdEventEmitter adEvents;
    public final OpenEventEmitter opens;
    public final CloseEventEmitter closes;
    public final LoadEventEmitter loads;
    public final AppEventEmitter appEvents;
    public final VideoEventEmitter videoEvents;
    public final FailureEventEmitter failures;
    public final RewardEventEmitter rewards;
    public final RenderEventEmitter renders;

    public ig_2(ClickEventEmitter clicks, ImpressionEventEmitter impressions, AdEventEmitter adEvents,
            OpenEventEmitter opens, CloseEventEmitter closes, LoadEventEmitter loads, AppEventEmitter appEvents,
            VideoEventEmitter videoEvents, FailureEventEmitter failures, RewardEventEmitter rewards,
            RenderEventEmitter renders) {
        this.clicks = clicks;
        this.impressions = impressions;
        this.adEvents = adEvents;
        this.opens = opens;
        this.closes = closes;
        this.loads = loads;
        this.appEvents = appEvents;
        this.videoEvents = videoEvents;
        this.failures = failures;
        this.rewards = rewards;
        this.renders = renders;
    }

    // render requested
    public abstract void j();
}
