// Stand-in for ExoPlayer: ListenerSet (queue events, flush them to the listeners, release).
package com.google.android.exoplayer2.util;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {

    /** ListenerSet.Event: delivers one event to one listener. */
    public interface Event<T> {
        void invoke(T listener);
    }

    private final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Runnable> queuedEvents = new ArrayDeque<>();
    private boolean released;

    /** Queues the event for every current listener; a released set drops it. */
    public void queueEvent(int eventFlag, Event<T> event) {
        if (released) {
            return;
        }
        for (T listener : listeners) {
            queuedEvents.add(() -> event.invoke(listener));
        }
    }

    /** Delivers the queued events in order. */
    public void flushEvents() {
        Runnable next;
        while ((next = queuedEvents.poll()) != null) {
            next.run();
        }
    }

    /** Drops all listeners and pending events; later events are ignored. */
    public void release() {
        listeners.clear();
        queuedEvents.clear();
        released = true;
    }
}
