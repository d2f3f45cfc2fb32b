// Stand-in for Cloud Firestore: the stream's idle timer task.
package remote;

import remote.StreamBase;

public final class IdleTimerTask implements Runnable {
    private final StreamBase stream;

    public IdleTimerTask(StreamBase stream) {
        this.stream = stream;
    }

    /** The idle timer fired, so the stream no longer has one pending. */
    @Override
    public void run() {
        stream.timerTask = null;
    }
}
