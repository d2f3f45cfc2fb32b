package ads.display;

import com.google.android.gms.internal.ads.RenderRequestHandlerBase;

public final class RenderRequestHandler extends RenderRequestHandlerBase {
  public final RenderEventEmitter renderEmitter;

  public RenderRequestHandler(ClickEventEmitter clicks, ImpressionEventEmitter impressions, AdEventEmitter adEvents, OpenEventEmitter opens, CloseEventEmitter closes, LoadEventEmitter loads, AppEventEmitter appEvents, VideoEventEmitter videoEvents, FailureEventEmitter failures, RewardEventEmitter rewardEvents, RenderEventEmitter renders) {
    super(clicks, impressions, adEvents, opens, closes, loads, appEvents, videoEvents, failures, rewardEvents, renders);
    // Keeps its own reference to the render emitter, which is also passed to the superclass.
    this.renderEmitter = renders;
  }

  @Override
  public final void onRenderRequested() {
    // Every registered render listener gets onRender, in the emitter's own order.
    this.renderEmitter.notifyListeners(RenderEventListener::onRender);
  }
}
