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

public abstract class RenderRequestHandlerBase {
    public RenderRequestHandlerBase(ClickEventEmitter clicks, ImpressionEventEmitter impressions, AdEventEmitter adEvents,
            OpenEventEmitter opens, CloseEventEmitter closes, LoadEventEmitter loads, AppEventEmitter appEvents,
            VideoEventEmitter videoEvents, FailureEventEmitter failures, RewardEventEmitter rewards,
            RenderEventEmitter renders) {
    }

    public abstract void onRenderRequested();
}
