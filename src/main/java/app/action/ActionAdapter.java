package app.action;

import android.util.SparseArray;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import events.FlagSet;
import events.ListenerGroup;
import guard.SyncGuard;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import media.TrackInfo;
import remote.CallProvider;
import selection.TrackSelections;
import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskResults;
import transport.Uploader;

import java.util.Objects;

/**
 * One adapter for several callback interfaces. The constructor used fixes kind and the types of
 * first and second, and each method casts them to the types it expects.
 */
public final class ActionAdapter implements SyncGuard.Section, ListenerGroup.Event, ListenerGroup.IterationCallback, TaskContinuation {
    // Selects which callback this instance serves; set by the constructor used.
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind 2 forwards the track groups and selections. Kind 4 calls P. Every other kind, including
     * those from the other constructors, calls onAvailableCommandsChanged.
     */
    @Override
    public void notifyListener(final Object o) {
        switch (this.kind) {
            default: {
                ((AnalyticsListener)o).onAvailableCommandsChanged();
                break;
            }
            case 4: {
                ((AnalyticsListener)o).P();
                break;
            }
            case 2: {
                final TrackInfo trackInfo = (TrackInfo)this.first;
                final TrackSelections trackSelections = (TrackSelections)this.second;
                final Player.EventListener listener = (Player.EventListener)o;
                listener.g0(trackInfo.groups, trackSelections);
                break;
            }
        }
    }

    /**
     * Every flag in the set must have an event time recorded in the collector's eventTimes. A missing
     * one throws NullPointerException before the listener is called.
     */
    @Override
    public void updateListeners(final Object o, final FlagSet flags) {
        final com.google.android.exoplayer2.analytics.AnalyticsCollector collector = (com.google.android.exoplayer2.analytics.AnalyticsCollector)this.first;
        final Player player = (Player)this.second;
        final AnalyticsListener analyticsListener = (AnalyticsListener)o;
        final SparseArray<AnalyticsListener.EventTime> eventTimes = collector.eventTimes;
        final SparseArray sparseArray = new SparseArray(flags.size());
        for (int i = 0; i < flags.size(); ++i) {
            final int b = flags.get(i);
            final AnalyticsListener.EventTime eventTime = eventTimes.get(b);
            Objects.requireNonNull(eventTime);
            sparseArray.append(b, eventTime);
        }
        analyticsListener.onEvents();
    }

    /**
     * Flushes the iterable into the uploader's store. The null return only satisfies the
     * continuation signature.
     */
    @Override
    public Object flushBatch() {
        ((Uploader)this.first).store.flush((Iterable)this.second);
        return null;
    }

    /**
     * Takes the finished task's result as a ManagedChannel and wraps the call it creates for this method and
     * the provider's call options in an already-completed result.
     */
    @Override
    public Object executeQuery(final PendingTask task) {
        final CallProvider provider = (CallProvider)this.first;
        final MethodDescriptor method = (MethodDescriptor)this.second;
        Objects.requireNonNull(provider);
        return TaskResults.forValue(((ManagedChannel)task.getResult()).newCall(method, provider.callOptions));
    }

    /**
     * Kinds set here are 1 to 6. Kinds 1, 3, 5 and 6 take the default branch in notifyListener.
     */
    public ActionAdapter(final AnalyticsListener.EventTime eventTime, final Player.Commands playerInfo) {
        this.kind = 5;
        this.first = eventTime;
        this.second = playerInfo;
    }

    public ActionAdapter(final AnalyticsListener.EventTime eventTime, final Exception ex) {
        this.kind = 4;
        this.first = eventTime;
        this.second = ex;
    }

    public ActionAdapter(final com.google.android.exoplayer2.analytics.AnalyticsCollector collector, final Player player) {
        this.kind = 3;
        this.first = collector;
        this.second = player;
    }

    public ActionAdapter(final Uploader uploader, final Iterable iterable) {
        this.kind = 1;
        this.first = uploader;
        this.second = iterable;
    }

    public ActionAdapter(final TrackInfo trackInfo, final TrackSelections trackSelections) {
        this.kind = 2;
        this.first = trackInfo;
        this.second = trackSelections;
    }

    public ActionAdapter(final CallProvider provider, final MethodDescriptor method) {
        this.kind = 6;
        this.first = provider;
        this.second = method;
    }
}
