// Stand-in for ExoPlayer: HandlerWrapper over an android.os.Handler.
package com.google.android.exoplayer2.util;

import android.os.Handler;
import android.os.Looper;

public final class HandlerWrapper {
    private final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    /**
     * Sends an empty message. The stand-in's playback runs on the thread that built the player, so
     * a message sent from that thread is handled at once: queueing it would leave a caller that then
     * waits for the result waiting on itself.
     */
    public boolean sendEmptyMessage(int what) {
        if (Looper.myLooper() == handler.getLooper()) {
            handler.dispatchMessage(handler.obtainMessage(what));
            return true;
        }
        return handler.sendEmptyMessage(what);
    }

    /** Removes pending callbacks and messages whose token is the given one (all when null). */
    public void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
