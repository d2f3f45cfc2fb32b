/*
 * Packs three unrelated events into one class, where kind chooses what value, first and second
 * mean. Kind 0 holds an uploader, an upload request and a retry count; execute uses them to
 * reschedule the request one attempt later, for example when RetryTask finds no network. Kind 1
 * holds a position discontinuity for a Player.EventListener, and kind 2 holds an analytics
 * media-item event for an AnalyticsListener.
 */
package app.config.remote;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import listeners.ListenerGroup;
import sync.Guard;
import transport.UploadRequest;

public final class EventDispatcher implements Guard.CriticalSection, ListenerGroup.Event {

    /**
     * Fixed by the constructor: 0 for an upload retry, 1 for a position discontinuity, 2 for a
     * media-item transition.
     */
    public final int kind;
    /**
     * Retry count for kind 0, discontinuity reason for kind 1, and the given int for kind 2.
     */
    public final int value;
    public final Object first;
    public final Object second;

    public EventDispatcher(Uploader owner, UploadRequest request, int retryCount) {
        this.kind = 0;
        this.first = owner;
        this.second = request;
        this.value = retryCount;
    }

    public EventDispatcher(int reason, Player.PositionInfo from, Player.PositionInfo to) {
        this.kind = 1;
        this.value = reason;
        this.first = from;
        this.second = to;
    }

    public EventDispatcher(AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.MediaItem data, int value) {
        this.kind = 2;
        this.first = eventTime;
        this.second = data;
        this.value = value;
    }

    @Override
    public void invoke(Object listener) {
        // Kind 1 calls onPositionDiscontinuity with the reason alone before the one with both
        // positions. Kinds 0 and 2 both take the default branch.
        switch (kind) {
            case 1: {
                int reason = this.value;
                Player.PositionInfo from = (Player.PositionInfo) this.first;
                Player.PositionInfo to = (Player.PositionInfo) this.second;
                Player.EventListener playerListener = (Player.EventListener) listener;
                playerListener.onPositionDiscontinuity(reason);
                // Both overloads get the same reason, so listeners that implement either form see
                // the event.
                playerListener.onPositionDiscontinuity(from, to, reason);
                return;
            }
            default: {
                ((AnalyticsListener) listener).onMediaItemTransition();
                return;
            }
        }
    }

    @Override
    public Object execute() {
        // Valid only for kind 0; on other kinds this cast throws ClassCastException.
        Uploader owner = (Uploader) this.first;
        UploadRequest request = (UploadRequest) this.second;
        int retryCount = this.value;
        // Schedules the next attempt, for example a request at retry count 2 is queued with 3.
        owner.scheduler.schedule(request, retryCount + 1);
        return null;
    }
}
