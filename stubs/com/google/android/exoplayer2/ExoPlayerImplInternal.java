// Stand-in for ExoPlayer: ExoPlayerImplInternal, the playback side of the player.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.HandlerWrapper;

public final class ExoPlayerImplInternal implements Handler.Callback {
    private static final int MSG_RELEASE = 7;

    /** Set once the release message was handled. */
    public boolean released;
    /** The playback thread. The stand-in decodes nothing, so it plays on the thread that built it. */
    public final Thread internalPlaybackThread;
    public final HandlerWrapper handler;
    /** How long a release may take before the player gives up waiting, in milliseconds. */
    public final long releaseTimeoutMs;
    public final Clock clock;

    ExoPlayerImplInternal(Looper looper, long releaseTimeoutMs) {
        internalPlaybackThread = looper.getThread();
        handler = new HandlerWrapper(new Handler(looper, this));
        this.releaseTimeoutMs = releaseTimeoutMs;
        clock = new Clock();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_RELEASE) {
            synchronized (this) {
                released = true;
                notifyAll();
            }
            return true;
        }
        return false;
    }

    /** Delivers a player message; a released player cannot take one. */
    public void deliverMessage(PlayerMessage message) throws ExoPlaybackException {
        if (released) {
            throw new ExoPlaybackException("Message delivered to a released player.");
        }
    }
}
