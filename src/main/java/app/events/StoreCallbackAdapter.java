/*
 * Bundles four callbacks, each over up to three stored objects: pruning events that reached their
 * attempt limit, building a ClientMetrics snapshot from dropped-event counts and storage size,
 * attaching auth and App Check tokens to a gRPC call, and deciding whether a fetched remote config
 * needs activating. apply branches on kind between the pruning form (kind 0) and the metrics form;
 * the other methods cast their stored objects directly. then is chained from AnalyticsInit.then
 * and itself chains ConfigActivator.then.
 */
package app.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import io.grpc.CallCredentials;
import io.grpc.Metadata;
import io.grpc.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class StoreCallbackAdapter implements
    EventStore.Transaction,
    util.Listeners.Event,
    tasks.CompletionListener,
    tasks.TaskContinuation {
  /** Selects which of the wrapped callbacks this instance performs. */
  public final int kind;
  /**
   * What arg1 and arg2 hold depends on the constructor: two SQL strings, a per-source map and
   * metrics builder, load info and data, the two config tasks, or a metadata applier and App Check
   * task.
   */
  public final Object arg1;
  public final Object arg2;
  public final Object target;

  @Override
  public void invoke(Object listener) {
    AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
    media.LoadInfo loadInfo = (media.LoadInfo) this.arg1;
    media.LoadData loadData = (media.LoadData) this.arg2;
    ((AnalyticsListener) listener).S();
  }

  @Override
  public Object apply(Object input) {
    metrics.LogEventDropped.DropReason maxRetriesReached = metrics.LogEventDropped.DropReason.MAX_RETRIES_REACHED;
    switch (kind) {
      case 0: {
        EventStore store = (EventStore) this.target;
        String statementSql = (String) this.arg1;
        String querySql = (String) this.arg2;
        SQLiteDatabase database = (SQLiteDatabase) input;
        Objects.requireNonNull(store);
        // statementSql runs before querySql is read, so the query sees the statement's changes;
        // each returned row (int event id, source string) is recorded as a MAX_RETRIES_REACHED
        // drop.
        database.compileStatement(statementSql).execute();
        Cursor cursor = database.rawQuery(querySql, null);

        try {
          Objects.requireNonNull(store);

          while (cursor.moveToNext()) {
            store.recordLogEventDropped(cursor.getInt(0), maxRetriesReached, cursor.getString(1));
          }
        } finally {
          // The cursor is closed even if recording a drop throws.
          cursor.close();
        }

        // The delete runs only after the query's rows are read and the cursor closed, removing
        // events with 16 or more attempts.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
      }
      default: {
        EventStore store = (EventStore) this.target;
        // droppedBySource is filled in place and may already hold entries; the builder receives
        // source metrics, time window, storage metrics and namespace before the finished
        // ClientMetrics is returned.
        Map droppedBySource = (Map) this.arg1;
        metrics.ClientMetrics.Builder builder = (metrics.ClientMetrics.Builder) this.arg2;
        Cursor cursor = (Cursor) input;
        Objects.requireNonNull(store);
        metrics.LogEventDropped.DropReason unknownReason = metrics.LogEventDropped.DropReason.REASON_UNKNOWN;

        while (cursor.moveToNext()) {
          String source = cursor.getString(0);
          int code = cursor.getInt(1);
          metrics.LogEventDropped.DropReason reason;
          // Maps the stored reason code: 0 unknown, 1 MESSAGE_TOO_OLD, 2 CACHE_FULL, 3
          // PAYLOAD_TOO_BIG, 4 MAX_RETRIES_REACHED, 5 INVALID_PAYLOD, 6 SERVER_ERROR, anything
          // else logged and treated as unknown. For code 3 the chain sets MESSAGE_TOO_OLD, then
          // CACHE_FULL, then PAYLOAD_TOO_BIG and stops.
          if (code != 0) {
            reason = metrics.LogEventDropped.DropReason.MESSAGE_TOO_OLD;
            if (code != 1) {
              reason = metrics.LogEventDropped.DropReason.CACHE_FULL;
              if (code != 2) {
                reason = metrics.LogEventDropped.DropReason.PAYLOAD_TOO_BIG;
                if (code != 3) {
                  if (code == 4) {
                    reason = maxRetriesReached;
                  } else {
                    reason = metrics.LogEventDropped.DropReason.INVALID_PAYLOD;
                    if (code != 5) {
                      reason = metrics.LogEventDropped.DropReason.SERVER_ERROR;
                      if (code != 6) {
                        transportlog.TransportLog.log("SQLiteEventStore", "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", code);
                        reason = unknownReason;
                      }
                    }
                  }
                }
              }
            }
          } else {
            reason = unknownReason;
          }

          long count = cursor.getLong(2);
          // Rows for the same source are appended to one list, so a source with two reason rows
          // ends up with two LogEventDropped entries.
          if (!droppedBySource.containsKey(source)) {
            droppedBySource.put(source, new ArrayList<>());
          }

          List dropped = (List) droppedBySource.get(source);
          dropped.add(new metrics.LogEventDropped(count, reason));
        }

        for (Map.Entry entry : (Set<Map.Entry>) droppedBySource.entrySet()) {
          String key = (String) entry.getKey();
          List value = (List) entry.getValue();
          // Each source's list is wrapped unmodifiable before going into the builder; the map's
          // iteration order sets the order of sourceMetrics.
          metrics.LogSourceMetrics sourceMetrics = new metrics.LogSourceMetrics(key, Collections.unmodifiableList(value));
          builder.sourceMetrics.add(sourceMetrics);
        }

        long now = store.clock.getTime();
        // The time window is read in a separate transaction using the current clock time.
        builder.timeWindow = (metrics.TimeWindow) store.inTransaction(new TimeWindowReader(now, 0));
        long pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
        // Current database size is page size times page count, e.g. 4096-byte pages times 250
        // pages gives 1,024,000 bytes; the limit comes from the default store configuration, not
        // from this store.
        long currentSize = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        long maxSize = ((StoreConfigValues) StoreConfig.DEFAULT).maxStorageSize;
        metrics.StorageMetrics storageMetrics = new metrics.StorageMetrics(currentSize, maxSize);
        builder.globalMetrics = new metrics.GlobalMetrics(storageMetrics);
        builder.namespace = store.namespaceProvider.get();
        return new metrics.ClientMetrics(builder.timeWindow, Collections.unmodifiableList(builder.sourceMetrics), builder.globalMetrics, builder.namespace);
      }
    }
  }

  @Override
  public void onComplete(tasks.TaskResult task) {
    tasks.TaskResult authTask = (tasks.TaskResult) this.target;
    CallCredentials.MetadataApplier applier = (CallCredentials.MetadataApplier) this.arg1;
    tasks.TaskResult appCheckTask = (tasks.TaskResult) this.arg2;
    Metadata metadata = new Metadata();
    // A missing auth API is not an error and the call proceeds without an Authorization header,
    // while any other failure fails the call with UNAUTHENTICATED and skips App Check entirely.
    if (authTask.isSuccessful()) {
      String token = (String) authTask.getResult();
      logger.Logger.log(1, "FirestoreCallCredentials", "Successfully fetched auth token.");
      // A successful but null token adds no header.
      if (token != null) {
        metadata.put(remote.CredentialHeaders.AUTHORIZATION, "Bearer " + token);
      }
    } else {
      Exception exception = authTask.getException();
      if (!(exception instanceof errors.ApiUnavailableException)) {
        logger.Logger.log(2, "FirestoreCallCredentials", "Failed to get auth token: %s.", exception);
        applier.fail(Status.UNAUTHENTICATED.withCause(exception));
        return;
      }
      logger.Logger.log(1, "FirestoreCallCredentials", "Firebase Auth API not available, not using authentication.");
    }

    if (appCheckTask.isSuccessful()) {
      String token = (String) appCheckTask.getResult();
      // An empty App Check token is skipped the same as a null one.
      if (token != null && !token.isEmpty()) {
        logger.Logger.log(1, "FirestoreCallCredentials", "Successfully fetched AppCheck token.");
        metadata.put(remote.CredentialHeaders.APP_CHECK, token);
      }
    } else {
      Exception exception = appCheckTask.getException();
      if (!(exception instanceof errors.ApiUnavailableException)) {
        logger.Logger.log(2, "FirestoreCallCredentials", "Failed to get AppCheck token: %s.", exception);
        applier.fail(Status.UNAUTHENTICATED.withCause(exception));
        return;
      }
      logger.Logger.log(1, "FirestoreCallCredentials", "Firebase AppCheck API not available.");
    }

    // Reached only when neither token fetch failed with anything other than an unavailable API;
    // the metadata may be empty if both tokens are absent.
    applier.apply(metadata);
  }

  @Override
  public Object then(tasks.TaskResult task) {
    com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = (com.google.firebase.remoteconfig.FirebaseRemoteConfig) this.target;
    tasks.TaskResult fetchedTask = (tasks.TaskResult) this.arg1;
    tasks.TaskResult activatedTask = (tasks.TaskResult) this.arg2;
    Objects.requireNonNull(remoteConfig);
    tasks.TaskResult result;
    // A failed fetch or a null fetched config completes with false without touching the activated
    // cache.
    if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
      com.google.firebase.remoteconfig.internal.ConfigContainer fetched = (com.google.firebase.remoteconfig.internal.ConfigContainer) fetchedTask.getResult();
      if (activatedTask.isSuccessful()) {
        com.google.firebase.remoteconfig.internal.ConfigContainer activated = (com.google.firebase.remoteconfig.internal.ConfigContainer) activatedTask.getResult();
        // Equal fetchTime fields mean the fetched config is already active, so this completes with false
        // and never calls remoteConfig.activatedConfigsCache.
        if (activated != null && fetched.fetchTime.equals(activated.fetchTime)) {
          return tasks.TaskUtil.completed(Boolean.FALSE);
        }
      }
      // Otherwise the fetched config is written to activatedConfigsCache and ConfigActivator.then,
      // run on remoteConfig.executor, turns that write's outcome into true or false; a failed or
      // null activated read also takes this path.
      result = remoteConfig.activatedConfigsCache.put(fetched).continueWith(remoteConfig.executor, new ConfigActivator(remoteConfig));
    } else {
      result = tasks.TaskUtil.completed(Boolean.FALSE);
    }
    return result;
  }

  public StoreCallbackAdapter(
      AnalyticsListener.EventTime eventTime,
      media.LoadInfo loadInfo,
      media.LoadData loadData) {
    this.kind = 2;
    this.target = eventTime;
    this.arg1 = loadInfo;
    this.arg2 = loadData;
  }

  public StoreCallbackAdapter(
      com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig,
      tasks.TaskResult fetchedTask,
      tasks.TaskResult activatedTask) {
    this.kind = 4;
    this.target = remoteConfig;
    this.arg1 = fetchedTask;
    this.arg2 = activatedTask;
  }

  public StoreCallbackAdapter(
      tasks.TaskResult authTask,
      CallCredentials.MetadataApplier applier,
      tasks.TaskResult appCheckTask) {
    this.kind = 3;
    this.target = authTask;
    this.arg1 = applier;
    this.arg2 = appCheckTask;
  }

  public StoreCallbackAdapter(
      EventStore store,
      String statementSql,
      String querySql) {
    this.kind = 0;
    this.target = store;
    this.arg1 = statementSql;
    this.arg2 = querySql;
  }

  public StoreCallbackAdapter(
      EventStore store,
      Map droppedBySource,
      metrics.ClientMetrics.Builder builder) {
    this.kind = 1;
    this.target = store;
    this.arg1 = droppedBySource;
    this.arg2 = builder;
  }
}
