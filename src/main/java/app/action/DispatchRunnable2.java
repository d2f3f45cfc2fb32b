/*
 * Carries one deferred action as a kind plus two objects and runs it later on whatever thread
 * calls run. Each constructor fixes the kind and stores a matching pair, and run casts first and
 * second back to the types for that kind. The actions forward media events to listeners, swap a
 * video surface, stop listening to a query, fill a deferred provider, react to network
 * reachability, queue a call start, deliver a player message, or run a task and then free a
 * semaphore permit. No state is shared between instances beyond the objects they hold.
 */
package app.action;

import android.graphics.SurfaceTexture;
import android.view.Surface;


import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import asserts.Assert;
import components.DeferredProvider;
import components.Providers;
import core.ActivityScope;
import core.ClientCore;
import core.ConnectionState;
import core.QueryEventHub;
import core.QueryObserver;
import core.QuerySpec;
import core.SyncCoordinator;
import core.TargetView;
import inject.Deferred;
import inject.ValueProvider;
import io.grpc.ManagedChannel;
import io.grpc.Status;
import local.LocalCache;
import media.TargetReleaseTask;
import relay.CallStartTask;
import remote.CallProvider;
import remote.Reachability;
import remote.RemoteConnection;
import remote.StreamBase;
import stats.DecoderStats;
import support.Logger;
import support.QueuedTask;
import support.SemaphoreExecutor;
import support.TaskQueue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * run() picks its action from kind. Kind 0 does nothing. Kind 14, and any value without a case, runs the runnable and then releases
 * one semaphore permit.
 */
public final class DispatchRunnable2 implements Runnable {
    // Selects the action performed by run(); set by the constructor used.
    public final int kind;
    /**
     * Its type depends on kind; run casts it without a check, so a mismatched pair would fail with
     * ClassCastException.
     */
    public final Object first;
    /**
     * Paired with first by the same constructor; its type also depends on kind.
     */
    public final Object second;

    @Override
    public final void run() {
        // Every break dispatch jumps past the switch to the final return, so it ends run just as
        // return does.
        dispatch: {
            switch (this.kind) {
                default: {
                    final SemaphoreExecutor executor = (SemaphoreExecutor)this.first;
                    final Runnable runnable = (Runnable)this.second;
                    // Fails fast on a null executor before the runnable runs.
                    Objects.requireNonNull(executor);
                    runnable.run();
                    // Runs only after the runnable returns; if the runnable throws, the exception
                    // leaves run before this line.
                    executor.semaphore.release();
                    return;
                }
                case 13: {
                    final RemoteConnection connection = (RemoteConnection)this.first;
                    final Reachability.Status status = (Reachability.Status)this.second;
                    Objects.requireNonNull(connection);
                    // Nothing needs doing when reachability already agrees with the tracked state:
                    // reachable while ONLINE, or unreachable while OFFLINE. Example: UNREACHABLE
                    // while the state is ONLINE does not match either pair and goes on to the
                    // restart check.
                    if ((status.equals(Reachability.Status.REACHABLE) && connection.stateTracker.state.equals(ConnectionState.ONLINE)) || (status.equals(Reachability.Status.UNREACHABLE) && connection.stateTracker.state.equals(ConnectionState.OFFLINE))) {
                        break dispatch;
                    }
                    // Streams are restarted only while the network is enabled; otherwise the
                    // change is dropped.
                    if (connection.networkEnabled) {
                        Logger.log(1, "RemoteStore", "Restarting streams for network reachability change.", new Object[0]);
                        connection.restartNetwork();
                        break dispatch;
                    }
                    break dispatch;
                }
                case 12: {
                    final CallProvider provider = (CallProvider)this.first;
                    final ManagedChannel channel = (ManagedChannel)this.second;
                    final TaskQueue queue = provider.queue;
                    // The call start is wrapped and queued on the provider's task queue rather
                    // than run on this thread.
                    final CallStartTask task = new CallStartTask(provider, channel);
                    queue.enqueue(new QueuedTask(task));
                    return;
                }
                case 10: {
                    final StreamBase.Observer observer = (StreamBase.Observer)this.first;
                    final Object message = this.second;
                    // Logs the outer stream's identity hash in hex, so lines from the same stream
                    // instance can be matched in the log.
                    Logger.log(1, observer.this$0.getClass().getSimpleName(), "(%x) Stream received: %s", System.identityHashCode(observer.this$0), message);
                    // The message goes to the outer stream, not the observer.
                    observer.this$0.onMessage(message);
                    return;
                }
                case 9: {
                    final ClientCore client = (ClientCore)this.first;
                    final QueryObserver observer = (QueryObserver)this.second;
                    final QueryEventHub eventHub = client.eventHub;
                    Objects.requireNonNull(eventHub);
                    final QuerySpec query = observer.query;
                    boolean noObserversLeft;
                    // A query with no listener entry leaves noObserversLeft false, so nothing else
                    // happens.
                    QueryEventHub.Listeners listeners = eventHub.queries.get(query);
                    if (listeners != null) {
                        listeners.observers.remove(observer);
                        noObserversLeft = listeners.observers.isEmpty();
                    } else {
                        noObserversLeft = false;
                    }
                    // Only removing the last observer tears the query down: it leaves the hub, its
                    // view leaves the coordinator, and it is removed from its target's query list.
                    if (noObserversLeft) {
                        eventHub.queries.remove(query);
                        final SyncCoordinator coordinator = eventHub.syncCoordinator;
                        coordinator.assertCallback("stopListening");
                        final TargetView view = coordinator.queryViews.get(query);
                        // Any query still in the hub must have a view in the coordinator;
                        // otherwise this assertion fails.
                        Assert.check(view != null, "Trying to stop listening to a query not found");
                        coordinator.queryViews.remove(query);
                        final int targetId = view.targetId;
                        final List<QuerySpec> list = coordinator.queriesByTarget.get(targetId);
                        list.remove(query);
                        // The target is released only when no other query shares it. A persistence
                        // transaction releases it locally, the remote side stops listening, and
                        // cleanup runs with status OK. Example: with two queries on target 4,
                        // removing one leaves the list non-empty, so target 4 stays active.
                        if (list.isEmpty()) {
                            final LocalCache localCache = coordinator.localCache;
                            localCache.persistence.runTransaction("Release target", new TargetReleaseTask(localCache, targetId));
                            coordinator.remoteConnection.stopListening(targetId);
                            coordinator.removeAndCleanupTarget(targetId, Status.OK);
                            return;
                        }
                        return;
                    }
                    return;
                }
                case 7: {
                    final DeferredProvider deferred = (DeferredProvider)this.first;
                    final ValueProvider provider = (ValueProvider)this.second;
                    // The delegate starts as Providers.EMPTY; any other value means a provider was
                    // already set, so a second call throws.
                    if (deferred.delegate != Providers.EMPTY) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    final Deferred.Handler handler;
                    // Taking and clearing the handler and setting the delegate happen under the
                    // deferred's lock, as one step for any other code that locks it.
                    synchronized (deferred) {
                        handler = deferred.handler;
                        deferred.handler = null;
                        deferred.delegate = provider;
                    }
                    // The handler is called outside the lock, with the newly set provider.
                    handler.onAvailable(provider);
                    return;
                }
                case 8: {
                    final androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity)this.first;
                    final Runnable callback = (Runnable)this.second;
                    ActivityScope.StopObserverFragment fragment;
                    // Reuses the tagged fragment unless it is absent or being removed.
                    // Otherwise a new one is added under the same tag before the callback is
                    // registered.
                    if ((fragment = ActivityScope.findFragment(ActivityScope.StopObserverFragment.class, activity.getSupportFragmentManager().findFragmentByTag("FirestoreOnStopObserverSupportFragment"), "FirestoreOnStopObserverSupportFragment")) == null || fragment.isRemoving()) {
                        fragment = new ActivityScope.StopObserverFragment();
                        final androidx.fragment.app.FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                        transaction.add(fragment, "FirestoreOnStopObserverSupportFragment");
                        transaction.commitAllowingStateLoss();
                        // Runs the add at once, so a later lookup under the same tag finds this
                        // fragment instead of adding a second one.
                        activity.getSupportFragmentManager().executePendingTransactions();
                    }
                    final ActivityScope.CallbackList callbackList = fragment.callbackList;
                    // Adding to the callback list is synchronized on that list.
                    synchronized (callbackList) {
                        callbackList.callbacks.add(callback);
                        return;
                    }
                }
                case 6: {
                    final SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView)this.first;
                    final SurfaceTexture surfaceTexture = (SurfaceTexture)this.second;
                    // The old texture and surface are kept so that they are released only after
                    // every listener has the new surface.
                    final SurfaceTexture oldTexture = sphericalGLSurfaceView.surfaceTexture;
                    final Surface oldSurface = sphericalGLSurfaceView.surface;
                    final Surface newSurface = new Surface(surfaceTexture);
                    // The view's fields change before listeners are called, so a listener that
                    // reads the view sees the new surface.
                    sphericalGLSurfaceView.surfaceTexture = surfaceTexture;
                    sphericalGLSurfaceView.surface = newSurface;
                    final Iterator<SphericalGLSurfaceView.VideoSurfaceListener> iterator2 = sphericalGLSurfaceView.videoSurfaceListeners.iterator();
                    while (iterator2.hasNext()) {
                        iterator2.next().onVideoSurfaceCreated(newSurface);
                    }
                    // Null old values are skipped, so only an existing texture or surface is
                    // released.
                    if (oldTexture != null) {
                        oldTexture.release();
                    }
                    if (oldSurface != null) {
                        oldSurface.release();
                        return;
                    }
                    return;
                }
                case 5: {
                    final com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher dispatcher = (com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher)this.first;
                    final DecoderStats counters = (DecoderStats)this.second;
                    Objects.requireNonNull(dispatcher);
                    // empty block: only takes and releases the counters' lock
                    synchronized (counters) {
                    }
                    final com.google.android.exoplayer2.video.VideoRendererEventListener listener = dispatcher.listener;
                    final int utilConstant = com.google.android.exoplayer2.util.Util.SDK_INT;
                    // The stats object goes to the dispatcher's listener as the disabled-video
                    // report.
                    listener.onVideoDisabled(counters);
                    return;
                }
                case 4: {
                    final com.google.android.exoplayer2.source.ads.AdsMediaSource.a_3 adsSource = (com.google.android.exoplayer2.source.ads.AdsMediaSource.a_3)this.first;
                    final com.google.android.exoplayer2.source.MediaSource.MediaPeriodId mediaPeriodId = (com.google.android.exoplayer2.source.MediaSource.MediaPeriodId)this.second;
                    Objects.requireNonNull(adsSource);
                    throw null;
                }
                case 3: {
                    // The dispatcher's window index and media period ID are passed to G on the
                    // listener stored in second.
                    final com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher dispatcher = (com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher)this.first;
                    ((com.google.android.exoplayer2.drm.DrmSessionEventListener)this.second).G(dispatcher.windowIndex, dispatcher.mediaPeriodId);
                    return;
                }
                case 2: {
                    final com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher dispatcher = (com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher)this.first;
                    final Exception ex = (Exception)this.second;
                    final com.google.android.exoplayer2.audio.AudioRendererEventListener listener = dispatcher.listener;
                    final int utilConstant = com.google.android.exoplayer2.util.Util.SDK_INT;
                    // The exception is reported to the listener held by the dispatcher.
                    listener.onAudioSinkError(ex);
                    return;
                }
                case 1: {
                    final com.google.android.exoplayer2.ExoPlayerImplInternal player = (com.google.android.exoplayer2.ExoPlayerImplInternal)this.first;
                    final com.google.android.exoplayer2.PlayerMessage message = (com.google.android.exoplayer2.PlayerMessage)this.second;
                    Objects.requireNonNull(player);
                    try {
                        // The message is delivered on the thread that runs this task.
                        player.deliverMessage(message);
                        return;
                    }
                    catch (ExoPlaybackException cause) {
                        com.google.android.exoplayer2.util.Log.a("Unexpected error delivering message on external thread.", cause);
                        // run cannot throw checked exceptions, so the playback error is logged and
                        // rethrown wrapped as a RuntimeException.
                        throw new RuntimeException(cause);
                    }
                }
                // Kind 0 leaves the switch and returns with no action.
                case 0:
                    break;
            }
            return;
        }
    }

    /**
     * Each constructor sets kind to the case that reads its argument pair.
     */
    public DispatchRunnable2(final com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher dispatcher, final Exception ex) {
        this.kind = 2;
        this.first = dispatcher;
        this.second = ex;
    }

    public DispatchRunnable2(final com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher dispatcher, final com.google.android.exoplayer2.drm.DrmSessionEventListener listener) {
        this.kind = 3;
        this.first = dispatcher;
        this.second = listener;
    }

    public DispatchRunnable2(final com.google.android.exoplayer2.ExoPlayerImplInternal player, final com.google.android.exoplayer2.PlayerMessage message) {
        this.kind = 1;
        this.first = player;
        this.second = message;
    }

    public DispatchRunnable2(final com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher dispatcher, final DecoderStats counters) {
        this.kind = 5;
        this.first = dispatcher;
        this.second = counters;
    }

    public DispatchRunnable2(final SphericalGLSurfaceView view, final SurfaceTexture surfaceTexture) {
        this.kind = 6;
        this.first = view;
        this.second = surfaceTexture;
    }

    public DispatchRunnable2(final ClientCore client, final QueryObserver observer) {
        this.kind = 9;
        this.first = client;
        this.second = observer;
    }

    public DispatchRunnable2(final DeferredProvider deferred, final ValueProvider provider) {
        this.kind = 7;
        this.first = deferred;
        this.second = provider;
    }

    public DispatchRunnable2(final StreamBase.Observer observer, final Object message) {
        this.kind = 10;
        this.first = observer;
        this.second = message;
    }

    public DispatchRunnable2(final CallProvider provider, final ManagedChannel channel) {
        this.kind = 12;
        this.first = provider;
        this.second = channel;
    }

    public DispatchRunnable2(final RemoteConnection connection, final Reachability.Status status) {
        this.kind = 13;
        this.first = connection;
        this.second = status;
    }

    /**
     * Kind 14 has no case of its own and is handled by the default branch.
     */
    public DispatchRunnable2(final SemaphoreExecutor executor, final Runnable runnable) {
        this.kind = 14;
        this.first = executor;
        this.second = runnable;
    }
}
