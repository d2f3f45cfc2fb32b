/*
 * Bundles several callbacks behind one stored target: wiring an analytics proxy to a measurement
 * connector taken from a provider, recording expired events from a cursor, forwarding player
 * events to listeners, and chaining the remote-config activation step. Only invoke reads kind;
 * handle, apply and then cast target straight to the type they expect. The remote-config path
 * hands off to StoreCallbackAdapter, which in turn chains ConfigActivator.
 */
package app.events;

import android.database.Cursor;
import android.util.Log;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class AnalyticsInit implements
    EventStore.Transaction,
    util.Listeners.Event,
    deferred.LazyComponent.Handler,
    tasks.ResultContinuation {
  /** Selects which of the wrapped callbacks this instance performs. */
  public final int kind;
  /**
   * Holds the one constructor argument; each callback casts it to the type it needs, so calling a
   * callback that does not match the stored object throws ClassCastException.
   */
  public final Object target;

  @Override
  public void handle(deferred.ComponentProvider provider) {
    analyticsbridge.AnalyticsProxy proxy = (analyticsbridge.AnalyticsProxy) this.target;
    Objects.requireNonNull(proxy);
    Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    measurement.MeasurementConnector connector = (measurement.MeasurementConnector) provider.get();
    analyticsevents.ConnectorEventLogger connectorLogger = new analyticsevents.ConnectorEventLogger(connector);
    analyticsbridge.AnalyticsReceiver receiver = new analyticsbridge.AnalyticsReceiver();
    // Registration is tried under the origin "clx" first and falls back to "crash" only when that
    // returns null; if both return null nothing below runs and the proxy keeps its previous
    // registry and logger.
    measurement.MeasurementConnector.Registration registration = connector.register("clx", receiver);
    if (registration == null) {
      Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
      registration = connector.register("crash", receiver);
    }

    if (registration != null) {
      Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
      analyticsevents.HandlerRegistry registry = new analyticsevents.HandlerRegistry();
      analyticsevents.TimedEventLogger timedLogger = new analyticsevents.TimedEventLogger(connectorLogger, 500, TimeUnit.MILLISECONDS);
      // Holding the proxy's lock makes copying pendingHandlers and installing the new registry and
      // logger one step for any other code that synchronizes on the proxy.
      synchronized (proxy) {
        for (analyticshandlers.EventHandler handler : proxy.pendingHandlers) {
          registry.register(handler);
        }

        receiver.handlerRegistry = registry;
        receiver.eventLogger = timedLogger;
        proxy.handlerRegistry = registry;
        proxy.eventLogger = timedLogger;
      }
    }
  }

  @Override
  public Object apply(Object input) {
    EventStore store = (EventStore) this.target;
    Cursor cursor = (Cursor) input;
    Objects.requireNonNull(store);

    // Each row needs an int event id in column 0 and a source string in column 1; every row counts
    // as one MESSAGE_TOO_OLD drop, an empty cursor records nothing, and the method always returns
    // null.
    while (cursor.moveToNext()) {
      int eventId = cursor.getInt(0);
      String source = cursor.getString(1);
      store.recordLogEventDropped(eventId, metrics.LogEventDropped.DropReason.MESSAGE_TOO_OLD, source);
    }

    return null;
  }

  @Override
  public void invoke(Object listener) {
    // Only kind 1, from the PlaybackState constructor, forwards track groups and selections to a
    // Player listener; kinds 2 to 5 all take the AnalyticsListener branch, so the listener passed
    // in must match the kind.
    if (this.kind != 1) {
      AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
      ((AnalyticsListener) listener).A();
      return;
    }
    playback.PlaybackState state = (playback.PlaybackState) this.target;
    ((Player.EventListener) listener).E(state.trackGroups, state.trackSelections);
  }

  @Override
  public tasks.TaskResult then(Object input) {
    com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = (com.google.firebase.remoteconfig.FirebaseRemoteConfig) this.target;
    Void unused = (Void) input;
    tasks.TaskResult<com.google.firebase.remoteconfig.internal.ConfigContainer> fetchedTask = remoteConfig.fetchedConfigsCache.get();
    tasks.TaskResult<com.google.firebase.remoteconfig.internal.ConfigContainer> activatedTask = remoteConfig.activatedConfigsCache.get();
    // Both tasks go to StoreCallbackAdapter on remoteConfig.executor, which checks each one's success
    // itself and decides whether to activate.
    return tasks.TaskUtil.whenAllComplete(fetchedTask, activatedTask)
        .continueWithTask(remoteConfig.executor, new StoreCallbackAdapter(remoteConfig, fetchedTask, activatedTask));
  }

  public AnalyticsInit(AnalyticsListener.EventTime eventTime) {
    this.kind = 2;
    this.target = eventTime;
  }

  public AnalyticsInit(com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
    this.kind = 5;
    this.target = remoteConfig;
  }

  public AnalyticsInit(credentials.AuthTokenProvider tokenProvider) {
    this.kind = 4;
    this.target = tokenProvider;
  }

  public AnalyticsInit(analyticsbridge.AnalyticsProxy proxy) {
    this.kind = 3;
    this.target = proxy;
  }

  public AnalyticsInit(playback.PlaybackState state) {
    this.kind = 1;
    this.target = state;
  }
}
