// Stand-in for Cloud Firestore: AbstractStream.
package remote;

import java.util.concurrent.ScheduledFuture;

import support.TaskQueue;

public abstract class StreamBase {
    /** How long an open stream may idle. */
    public static final long TIMER_DELAY = 60_000L;

    public StreamState state;
    public final Backoff backoff = new Backoff();
    public ScheduledFuture<?> timerTask;
    public final TaskQueue queue = new TaskQueue();
    public final String timerId = "idle";

    public abstract void onMessage(Object message);

    /** ExponentialBackoff */
    public static final class Backoff {
        public void reset() {
        }
    }

    /** StreamObserver, bound to its stream. */
    public static final class Observer {
        public StreamBase this$0;
    }
}
