/*
 * Groups four callbacks around one stored target: attaching a token listener to an auth component,
 * resetting dropped-event metrics in the event store, forwarding a player event, and finishing
 * remote-config activation after the fetched config has been written to the activated cache. Only
 * invoke branches on kind; the other methods cast target directly. StoreCallbackAdapter.then
 * creates the remote-config instance of this class and chains it after activatedConfigsCache.put.
 */
package app.events;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public final class ConfigActivator implements
    EventStore.Transaction,
    util.Listeners.Event,
    deferred.LazyComponent.Handler,
    tasks.TaskContinuation {
  /** Selects which of the wrapped callbacks this instance performs. */
  public final int kind;
  public final Object target;

  @Override
  public void handle(deferred.ComponentProvider provider) {
    credentials.AuthTokenProvider tokenProvider = (credentials.AuthTokenProvider) this.target;
    // The assignment and listener registration happen under the token provider's lock; a null
    // component still overwrites internalAuth, and no listener is added in that case.
    synchronized (tokenProvider) {
      authapi.InternalAuth auth = (authapi.InternalAuth) provider.get();
      tokenProvider.internalAuth = auth;
      if (auth != null) {
        auth.addTokenListener(tokenProvider.tokenListener);
      }
    }
  }

  @Override
  public Object apply(Object input) {
    EventStore store = (EventStore) this.target;
    SQLiteDatabase database = (SQLiteDatabase) input;
    Objects.requireNonNull(store);
    // Clears every dropped-event row, then writes the upload time into the SQL as a literal, e.g.
    // a clock time of 12345 gives last_metrics_upload_ms=12345.
    database.compileStatement("DELETE FROM log_event_dropped").execute();
    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
    return null;
  }

  @Override
  public void invoke(Object listener) {
    // Kind 1 passes source.currentMediaItem to a Player listener. Every other kind calls s() on an
    // AnalyticsListener.
    if (kind != 1) {
      AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
      ((AnalyticsListener) listener).s();
    } else {
      com.google.android.exoplayer2.ExoPlayerImpl source = (com.google.android.exoplayer2.ExoPlayerImpl) this.target;
      ((Player.EventListener) listener).z(source.currentMediaItem);
    }
  }

  @Override
  public Object then(tasks.TaskResult task) {
    com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = (com.google.firebase.remoteconfig.FirebaseRemoteConfig) this.target;
    Objects.requireNonNull(remoteConfig);
    boolean activated;
    // The task is the result of writing the fetched config into activatedConfigsCache; success
    // resets the fetched cache's in-memory task and deletes its file, each under its own lock, and
    // returns true, while failure changes nothing and returns false.
    if (task.isSuccessful()) {
      com.google.firebase.remoteconfig.internal.ConfigCacheClient fetchedHandler = remoteConfig.fetchedConfigsCache;
      synchronized (fetchedHandler) {
        fetchedHandler.cachedContainerTask = tasks.TaskUtil.completed(null);
      }
      storage.ConfigFile configFile = fetchedHandler.storageClient;
      synchronized (configFile) {
        configFile.context.deleteFile(configFile.fileName);
      }
      if (task.getResult() != null) {
        JSONArray experimentsJson = ((com.google.firebase.remoteconfig.internal.ConfigContainer) task.getResult()).abtExperiments;
        if (remoteConfig.firebaseAbt != null) {
          // Experiment parsing or replacement errors are swallowed, so a bad experiment payload
          // still leaves the result true; with no firebaseAbt or a null result the experiments are
          // not touched.
          try {
            List<Map<String, String>> experimentList = com.google.firebase.remoteconfig.FirebaseRemoteConfig.toExperimentInfoMaps(experimentsJson);
            remoteConfig.firebaseAbt.replaceAll(experimentList);
          } catch (JSONException | experiments.ExperimentException ex) {
          }
        }
      }
      activated = true;
    } else {
      activated = false;
    }
    return activated;
  }

  public ConfigActivator(AnalyticsListener.EventTime eventTime) {
    this.kind = 2;
    this.target = eventTime;
  }

  public ConfigActivator(com.google.android.exoplayer2.ExoPlayerImpl source) {
    this.kind = 1;
    this.target = source;
  }

  public ConfigActivator(com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
    this.kind = 4;
    this.target = remoteConfig;
  }

  public ConfigActivator(credentials.AuthTokenProvider tokenProvider) {
    this.kind = 3;
    this.target = tokenProvider;
  }
}
