/*
 * Carries one of four deferred actions, picked by kind: hiding the main screen's status text,
 * verifying sessions, marking a stream open, or finishing media preparation. Each constructor
 * records the target and its kind, and run casts the target back to the type for that kind.
 */
package app.action;

import android.view.View;

import com.twitter.sdk.android.core.internal.SessionMonitor;

import java.util.Arrays;
import java.util.Map;

import core.BaseActivity;
import app.ui.binding.MainContentBinding;
import remote.StreamBase;
import remote.StreamState;
import kotlin.jvm.internal.Intrinsics;
import support.Logger;
import twitter.videosaver.gif.downloader.ui.MainActivity;

public final class RunnableTask implements Runnable {
    // Selects the action performed by run(); set by the constructor used.
    public final int kind;
    /**
     * Its type depends on kind and is cast without a check in run.
     */
    public final Object target;

    public RunnableTask(final com.google.android.exoplayer2.source.ProgressiveMediaPeriod source) {
        this.kind = 1;
        this.target = source;
    }

    public RunnableTask(final SessionMonitor sessionMonitor) {
        this.kind = 3;
        this.target = sessionMonitor;
    }

    public RunnableTask(final StreamBase.Observer observer) {
        this.kind = 2;
        this.target = observer;
    }

    /**
     * Kind 4 has no case and is handled by the default branch.
     */
    public RunnableTask(final MainActivity activity) {
        this.kind = 4;
        this.target = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                final BaseActivity activity = (MainActivity)this.target;
                // Throws if the activity is null; otherwise the status text is set to GONE, so it
                // takes no layout space.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((MainContentBinding)activity.getBinding()).statusText.setVisibility(View.GONE);
                break;
            }
            case 3: {
                ((SessionMonitor)this.target).verifyAll();
                break;
            }
            case 2: {
                final StreamBase.Observer observer = (StreamBase.Observer)this.target;
                // Logs the outer stream's identity hash in hex, so this line can be matched with
                // others from the same stream.
                Logger.log(1, observer.this$0.getClass().getSimpleName(), "(%x) Stream is open", new Object[] { System.identityHashCode(observer.this$0) });
                final StreamBase stream = observer.this$0;
                // Marks the stream Open and resets its backoff before the idle timer is set up.
                stream.state = StreamState.Open;
                stream.backoff.reset();
                // An idle timer is scheduled only when none is pending, so repeated opens never
                // stack timers.
                if (stream.timerTask == null) {
                    stream.timerTask = stream.queue.schedule(stream.timerId, StreamBase.TIMER_DELAY, new remote.IdleTimerTask(stream));
                    break;
                }
                break;
            }
            case 1: {
                final com.google.android.exoplayer2.source.ProgressiveMediaPeriod source = (com.google.android.exoplayer2.source.ProgressiveMediaPeriod)this.target;
                final Map<String, String> headers = com.google.android.exoplayer2.source.ProgressiveMediaPeriod.ICY_METADATA_HEADERS;
                // Only this call acts on the media period; the header map read just before it is
                // not used.
                source.maybeFinishPrepare();
                break;
            }
        }
    }
}
