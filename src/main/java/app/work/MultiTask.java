/*
 * Packs one of fifteen deferred jobs into a single Runnable. Each constructor stores a fixed kind
 * code from 0 to 14 and up to three references in first, second and third, and run() switches on
 * that code, casts the slots back to the types that constructor stored, and performs that job. The
 * slot order differs from constructor to constructor, so the casts in each case must match the
 * constructor that set that kind. The jobs include loading stored ad settings from
 * SharedPreferences under a lock, audio format callbacks, session resets, timed ad loads, queue
 * tracking, measurement service calls and finishing a scheduled job. All four fields are final, so
 * a task never changes after it is built.
 */
package app.work;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.util.Log;

import measurement.JobFinisher;
import measurement.JobRunner;
import measurement.ReferrerHelper;
import measurement.ServiceBinding;
import measurement.ServiceHelper;

import com.google.android.gms.internal.ads.AdLoadConfig;
import com.google.android.gms.internal.ads.QueuePlayerCollector;
import com.google.android.gms.internal.ads.Futures;
import com.google.android.gms.internal.ads.RetryResultCallback;
import com.google.android.gms.internal.ads.td_2;
import com.google.android.gms.internal.ads.zzrg;
import com.google.android.gms.internal.measurement.ResultReceiverDelegate;
import com.google.android.gms.measurement.internal.RemoteMeasurementService;
import com.google.android.gms.measurement.internal.WorkerThreadChecks;
import com.google.android.gms.measurement.internal.AppInstanceIdClient;
import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzat;
import com.google.android.gms.measurement.internal.zzkv;
import com.google.android.gms.measurement.internal.zzp;

import java.util.AbstractCollection;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import ads.display.AdFetcher;
import ads.display.AdPipeline;
import ads.display.AdRequest;
import ads.display.AdRetryLoader;
import ads.display.AdSlot;
import ads.display.AdSlotSource;
import ads.display.AppSettings;
import ads.display.AudioDecoder;
import ads.display.AudioInputListener;
import ads.display.AudioInputSource;
import ads.display.AudioRendererListener;
import ads.display.AudioRendererSource;
import ads.display.Constants;
import ads.display.Executors;
import ads.display.FixedArrayList;
import ads.display.FixedList;
import ads.display.ListenableFuture;
import ads.display.PingCallback;
import ads.display.PingStore;
import ads.display.Player;
import ads.display.QueueTracker;
import ads.display.ResponseHandler;
import ads.display.Session;
import ads.display.SessionCallback;
import ads.display.SessionManager;
import ads.display.SessionState;
import ads.display.SlotCallback;
import ads.display.SlotEntry;
import ads.display.SlotListener;
import ads.display.TaskExecutor;
import ads.display.TaskExecutorImpl;

/** Runs one of several deferred tasks, chosen by {@code kind}, with up to three captured values. */
public final class MultiTask implements Runnable {

    /**
     * The first captured value; its type depends on kind, and run() casts it back separately in
     * each case.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in run(). Every constructor sets a distinct value from 0 to 14, and the
     * field is final, so the default branch is reached only with kind 14.
     */
    public final int kind;

    /**
     * Kind 4: run() passes the loader's pending result to the callback, and if that call throws,
     * it asks the loader to retry for adUnitId.
     */
    public MultiTask(AdRetryLoader loader, RetryResultCallback callback, String adUnitId) {
        this.kind = 4;
        this.first = loader;
        this.second = callback;
        this.third = adUnitId;
    }

    /**
     * Kind 5: pingCallback goes in second and gwsQueryId in third, the reverse of the parameter
     * order, and run() reads them back that way.
     */
    public MultiTask(SQLiteDatabase db, String gwsQueryId, PingCallback pingCallback) {
        this.kind = 5;
        this.first = db;
        this.second = pingCallback;
        this.third = gwsQueryId;
    }

    /**
     * Kind 13: target goes in first, receiver in second and client in third; run() fetches the app
     * instance id through the client and sends the outcome to receiver.
     */
    public MultiTask(AppInstanceIdClient client, zzp target, ResultReceiverDelegate receiver) {
        this.kind = 13;
        this.first = target;
        this.second = receiver;
        this.third = client;
    }

    /**
     * Kind 9: run() calls the binder on the worker thread with a bundle that holds the binding's
     * package name.
     */
    public MultiTask(ServiceBinding serviceBinding, com.google.android.gms.internal.measurement.InstallReferrerService binder,
            ServiceConnection serviceConnection) {
        this.kind = 9;
        this.first = binder;
        this.second = serviceConnection;
        this.third = serviceBinding;
    }

    /**
     * Kind 14 is handled by the default branch, which logs and then finishes the job with the
     * given parameters.
     */
    public MultiTask(JobRunner jobRunner, com.google.android.gms.measurement.internal.UploadJobService service,
            JobParameters jobParameters) {
        this.kind = 14;
        this.first = jobRunner;
        this.second = service;
        this.third = jobParameters;
    }

    /**
     * Kind 10: run() sets or clears a conditional user property, depending on whether the record's
     * attribute value is null.
     */
    public MultiTask(ServiceHelper serviceHelper, zzab record, zzp target) {
        this.kind = 10;
        this.first = record;
        this.second = target;
        this.third = serviceHelper;
    }

    /**
     * Kind 11 keeps the helper in second, unlike kinds 10 and 12, which keep it in third.
     */
    public MultiTask(ServiceHelper serviceHelper, zzat payload, String str) {
        this.kind = 11;
        this.first = payload;
        this.second = serviceHelper;
        this.third = str;
    }

    /**
     * Kind 12 mirrors kind 10 for a plain user property, again with the helper in third.
     */
    public MultiTask(ServiceHelper serviceHelper, zzkv attribute, zzp target) {
        this.kind = 12;
        this.first = attribute;
        this.second = target;
        this.third = serviceHelper;
    }

    /**
     * Kind 1: run() forwards the entry's slot id and format, together with the callback, to the
     * listener.
     */
    public MultiTask(SlotEntry entry, SlotListener listener, SlotCallback callback) {
        this.kind = 1;
        this.first = entry;
        this.second = listener;
        this.third = callback;
    }

    /**
     * Kind 0: run() reloads the store's fields from the app's private preference file; third holds
     * the literal file name.
     */
    public MultiTask(SettingsStore store, Context context) {
        this.kind = 0;
        this.first = store;
        this.second = context;
        this.third = "admob";
    }

    /**
     * Kind 2: run() delivers a new input format to the source's listener, first on its own and
     * then with the decoder.
     */
    public MultiTask(AudioInputSource source, zzrg format, AudioDecoder decoder) {
        this.kind = 2;
        this.first = source;
        this.second = format;
        this.third = decoder;
    }

    /**
     * Kind 8 is the renderer counterpart of kind 2 and takes its arguments in the same order.
     */
    public MultiTask(AudioRendererSource source, zzrg format, AudioDecoder decoder) {
        this.kind = 8;
        this.first = source;
        this.second = format;
        this.third = decoder;
    }

    /**
     * Kind 3: run() resets the session under the manager's lock and queues a task for the
     * callback.
     */
    public MultiTask(SessionManager mgr, Session session, SessionCallback callback) {
        this.kind = 3;
        this.first = mgr;
        this.second = session;
        this.third = callback;
    }

    /**
     * Kind 6: run() starts a load for the request and bounds it by the config's timeout.
     */
    public MultiTask(AdFetcher fetcher, AdRequest request, AdLoadConfig config) {
        this.kind = 6;
        this.first = fetcher;
        this.second = request;
        this.third = config;
    }

    /**
     * Kind 7: run() refreshes the collector's queue tracker from the source's queue, with slot as
     * the ad being read.
     */
    public MultiTask(AdPipeline pipeline, AdSlotSource source, AdSlot slot) {
        this.kind = 7;
        this.first = pipeline;
        this.second = source;
        this.third = slot;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                SettingsStore store = (SettingsStore) this.first;
                Context ctx = (Context) this.second;
                String name = (String) this.third;
                // A null store fails here, before the preference file is opened or the lock is
                // taken.
                Objects.requireNonNull(store);
                // MODE_PRIVATE limits the file to this app; the editor is created now and kept on
                // the store next to prefs.
                SharedPreferences prefs = ctx.getSharedPreferences("admob", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Every field is reassigned inside store.lock, so code that holds the same lock
                // never sees a partial mix of old and new values.
                synchronized (store.lock) {
                    store.prefs = prefs;
                    store.editor = editor;
                    NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                    // Each getter passes the current field as its default, so a key missing from
                    // the file leaves the value in memory unchanged; for example, with no
                    // "use_https" key, useHttps keeps whatever it held before this load.
                    store.useHttps = store.prefs.getBoolean("use_https", store.useHttps);
                    store.contentUrlOptedOut = store.prefs.getBoolean("content_url_opted_out", store.contentUrlOptedOut);
                    store.contentUrlHashes = store.prefs.getString("content_url_hashes", store.contentUrlHashes);
                    store.gadIdless = store.prefs.getBoolean("gad_idless", store.gadIdless);
                    store.contentVerticalOptedOut = store.prefs.getBoolean("content_vertical_opted_out", store.contentVerticalOptedOut);
                    store.contentVerticalHashes = store.prefs.getString("content_vertical_hashes", store.contentVerticalHashes);
                    store.versionCode = store.prefs.getInt("version_code", store.versionCode);
                    // The JSON text and its timestamp are read separately, each defaulting to the
                    // matching part of the existing appSettings, and are then combined into a new
                    // AppSettings.
                    String json = store.prefs.getString("app_settings_json", store.appSettings.json);
                    long lastUpdateMs = store.prefs.getLong("app_settings_last_update_ms", store.appSettings.lastUpdateMs);
                    store.appSettings = new AppSettings(json, lastUpdateMs);
                    store.lastBackgroundTimeMs = store.prefs.getLong("app_last_background_time_ms", store.lastBackgroundTimeMs);
                    store.requestInSessionCount = store.prefs.getInt("request_in_session_count", store.requestInSessionCount);
                    store.firstAdReqTimeMs = store.prefs.getLong("first_ad_req_time_ms", store.firstAdReqTimeMs);
                    // Like the scalar keys, the set falls back to the one already held when
                    // "never_pool_slots" is absent.
                    store.neverPoolSlots = store.prefs.getStringSet("never_pool_slots", store.neverPoolSlots);
                    store.displayCutout = store.prefs.getString("display_cutout", store.displayCutout);
                    store.appMeasurementNpa = store.prefs.getInt("app_measurement_npa", store.appMeasurementNpa);
                    store.sdAppMeasureNpa = store.prefs.getInt("sd_app_measure_npa", store.sdAppMeasureNpa);
                    store.sdAppMeasureNpaTs = store.prefs.getLong("sd_app_measure_npa_ts", store.sdAppMeasureNpaTs);
                    store.inspectorInfo = store.prefs.getString("inspector_info", store.inspectorInfo);
                    store.linkedDevice = store.prefs.getBoolean("linked_device", store.linkedDevice);
                    store.linkedAdUnit = store.prefs.getString("linked_ad_unit", store.linkedAdUnit);
                    try {
                        // The default is "{}" rather than the current field, so a missing key
                        // gives an empty JSONObject; malformed text throws JSONException, which
                        // keeps the previous nativeAdvancedSettings and logs at WARN level.
                        store.nativeAdvancedSettings = new JSONObject(store.prefs.getString("native_advanced_settings", "{}"));
                    } catch (JSONException e) {
                        Log2.logError(Log.WARN);
                    }
                    // Runs last and still under the lock, after every field has been reloaded.
                    store.applyChanges();
                }
                return;
            case 1:
                SlotEntry entry = (SlotEntry) this.first;
                SlotListener listener = (SlotListener) this.second;
                SlotCallback callback = (SlotCallback) this.third;
                // The listener gets the slot id and format as separate values, read from the entry
                // at run time rather than at construction.
                listener.onSlot(entry.slotId, entry.format, callback);
                return;
            case 2:
                AudioInputSource source = (AudioInputSource) this.first;
                zzrg fmt = (zzrg) this.second;
                AudioDecoder decoder = (AudioDecoder) this.third;
                AudioInputListener helper = source.helper;
                int version = Constants.CODE;
                // The listener is called twice, in this order: first with the format alone, then
                // with the format and the decoder.
                helper.onInputFormat(fmt);
                source.helper.onInputFormatWithDecoder(fmt, decoder);
                return;
            case 3:
                SessionManager mgr = (SessionManager) this.first;
                SessionState sess = (Session) this.second;
                SessionCallback cb = (SessionCallback) this.third;
                synchronized (mgr.lock) {
                    // Only states other than -1 and 1 lead to a reset. For example, state 0 resets
                    // the session and queues the callback task, while a session in state 1 is left
                    // as it is and no task is queued.
                    if (sess.getState() != -1 && sess.getState() != 1) {
                        sess.reset();
                        TaskExecutor exec = Executors.executor;
                        SessionTask task = new SessionTask(cb);
                        ((TaskExecutorImpl) exec).executor.execute(task);
                        Log2.flush();
                    }
                }
                return;
            case 4:
                AdRetryLoader loader = (AdRetryLoader) this.first;
                RetryResultCallback pcCallback = (RetryResultCallback) this.second;
                String adUnitId = (String) this.third;
                // Only a non-null pending result is delivered; with none, nothing happens and no
                // retry is requested.
                if ((td_2) loader.pending.get() != null) {
                    try {
                        pcCallback.onResult(loader.pending.get());
                    } catch (Exception e) {
                        // Any exception from the callback leads to a retry for the same adUnitId,
                        // with false as the second argument.
                        loader.retry(adUnitId, false);
                    }
                }
                return;
            case 5:
                SQLiteDatabase db = (SQLiteDatabase) this.first;
                String gwsQueryId = (String) this.third;
                PingCallback pingCallback = (PingCallback) this.second;
                int state = PingStore.STATE;
                ContentValues cv = new ContentValues();
                // Sets event_state to 1 on every row of offline_buffered_pings whose gws_query_id
                // equals the given id; the id is bound as a selection argument, and any number of
                // rows, including none, may match.
                cv.put("event_state", 1);
                String tableName = "offline_buffered_pings";
                db.update(tableName, cv, "gws_query_id = ?", new String[]{gwsQueryId});
                // Called after the update, on the same database and with the callback captured at
                // construction.
                PingStore.persist(db, pingCallback);
                return;
            case 6:
                AdFetcher fetcher = (AdFetcher) this.first;
                AdRequest req = (AdRequest) this.second;
                AdLoadConfig config = (AdLoadConfig) this.third;
                // config.timeoutSeconds is read as a count of seconds.
                ListenableFuture timeoutFuture = Futures.withTimeout(fetcher.loader.load(req, config), config.timeoutSeconds, TimeUnit.SECONDS,
                        fetcher.timeoutExecutor);
                // The handler is wrapped in a ResponseTask and registered as a listener on the
                // timed future, to run on the fetcher's executor rather than on the thread that
                // completes the future.
                ResponseHandler handler = new ResponseHandler(fetcher);
                TaskExecutor exec2 = fetcher.executor;
                ResponseTask responseTask = new ResponseTask(timeoutFuture, handler);
                timeoutFuture.addListener(responseTask, exec2);
                return;
            case 7:
                AdPipeline pipeline = (AdPipeline) this.first;
                AdSlotSource source2 = (AdSlotSource) this.second;
                AdSlot primaryAd = (AdSlot) this.third;
                QueuePlayerCollector collector = pipeline.collector;
                // The queue is read from the source when the task runs, not when it is built.
                AbstractCollection collection = source2.getQueue();
                QueueTracker tracker = collector.tracker;
                Player player = collector.player;
                Objects.requireNonNull(player);
                Objects.requireNonNull(tracker);
                // The tracker's queue is replaced on every run, whether or not the collection is
                // empty.
                tracker.queue = FixedList.copyOf(collection);
                // head and reading are set only for a non-empty queue; an empty queue leaves both
                // as they were, so primaryAd has to be non-null only when the queue has items.
                if (!collection.isEmpty()) {
                    // The cast expects the source's queue to be a FixedArrayList; its element at
                    // index 0 becomes head.
                    tracker.head = (AdSlot) ((FixedArrayList) collection).get(0);
                    Objects.requireNonNull(primaryAd);
                    tracker.reading = primaryAd;
                }
                // current is computed only when it is absent, from the player, the new queue, head
                // and holder; an existing current is kept as it is.
                if (tracker.current == null) {
                    tracker.current = QueueTracker.findCurrent(player, tracker.queue, tracker.head, tracker.holder);
                }
                // The tracker updates from a fresh player snapshot only after the queue, head and
                // current are settled.
                tracker.update(player.snapshot());
                return;
            case 8:
                AudioRendererSource source3 = (AudioRendererSource) this.first;
                zzrg fmt2 = (zzrg) this.second;
                AudioDecoder decoder2 = (AudioDecoder) this.third;
                AudioRendererListener listener2 = source3.listener;
                int version2 = Constants.CODE;
                // Same order as kind 2: first the format alone, then the format with the decoder.
                listener2.onAudioInputFormatChanged(fmt2);
                source3.listener.onAudioInputFormatChangedWithDecoder(fmt2, decoder2);
                return;
            case 9:
                com.google.android.gms.internal.measurement.InstallReferrerService binder =
                        (com.google.android.gms.internal.measurement.InstallReferrerService) this.first;
                ServiceConnection conn = (ServiceConnection) this.second;
                ServiceBinding binding = (ServiceBinding) this.third;
                ReferrerHelper referrerHelper = binding.helper;
                String packageName = binding.packageName;
                // The referrer lookup has to run on the measurement worker thread, which is
                // checked before the binder is called.
                referrerHelper.app.worker().checkOnWorkerThread();
                Bundle b = new Bundle();
                // The request bundle carries only the package name, under the key "package_name".
                b.putString("package_name", packageName);
                try {
                    // A null reply and a thrown exception are each only logged as warnings;
                    // neither skips the thread checks that follow.
                    if (binder.getInstallReferrer(b) == null) {
                        referrerHelper.app.logger().warn.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    referrerHelper.app.logger().warn.log("Exception occurred while retrieving the Install Referrer", e.getMessage());
                }
                referrerHelper.app.worker().checkOnWorkerThread();
                WorkerThreadChecks.checkOnWorkerThread();
                throw null;
            case 10:
                ((ServiceHelper) this.third).service.checkAvailable();
                zzab record = (zzab) this.first;
                // The result of getValue() decides the call: clearConditionalUserProperty when it is null, setConditionalUserProperty otherwise.
                if (record.userAttribute.getValue() == null) {
                    zzp target = (zzp) this.second;
                    ServiceHelper serviceHelper = (ServiceHelper) this.third;
                    serviceHelper.service.clearConditionalUserProperty(record, target);
                    return;
                }
                zzp target2 = (zzp) this.second;
                ServiceHelper serviceHelper2 = (ServiceHelper) this.third;
                serviceHelper2.service.setConditionalUserProperty(record, target2);
                return;
            case 11:
                ((ServiceHelper) this.second).service.checkAvailable();
                ((ServiceHelper) this.second).service.logEvent((zzat) this.first, (String) this.third);
                return;
            case 12:
                ((ServiceHelper) this.third).service.checkAvailable();
                zzkv attribute = (zzkv) this.first;
                // The result of getValue() decides the call: clearUserProperty when it is null, setUserProperty otherwise.
                if (attribute.getValue() == null) {
                    zzp target3 = (zzp) this.second;
                    ServiceHelper serviceHelper3 = (ServiceHelper) this.third;
                    serviceHelper3.service.clearUserProperty(attribute, target3);
                    return;
                }
                zzp target4 = (zzp) this.second;
                ServiceHelper serviceHelper4 = (ServiceHelper) this.third;
                serviceHelper4.service.setUserProperty(attribute, target4);
                return;
            case 13:
                AppInstanceIdClient client = (AppInstanceIdClient) this.third;
                zzp target5 = (zzp) this.first;
                ResultReceiverDelegate receiver = (ResultReceiverDelegate) this.second;
                // Starts as null, so the finally block sends null on each early return and on each
                // failure.
                String appInstanceId = null;
                try {
                    try {
                        // Without analytics storage consent, both cached copies of the id are set
                        // to null and the remote service is never asked.
                        if (!client.app.storage().consent().isAnalyticsStorageGranted()) {
                            client.app.logger().verbose.log("Analytics storage consent denied; will not get app instance id");
                            client.app.idCache().appInstanceId.set(null);
                            client.app.storage().appInstanceId.set(null);
                            return;
                        }
                        RemoteMeasurementService remote = client.service;
                        // With no service available, only a warning is logged, and the finally
                        // block still sends null.
                        if (remote == null) {
                            client.app.logger().warn.log("Failed to get app instance id");
                            return;
                        }
                        // A null target throws NullPointerException with the message "null
                        // reference"; the RemoteException handler does not catch it, but the
                        // finally block still runs.
                        Objects.requireNonNull(target5, "null reference");
                        appInstanceId = remote.getAppInstanceId(target5);
                        // A null id from the service leaves both caches untouched, unlike the
                        // consent-denied path, which clears them.
                        if (appInstanceId != null) {
                            client.app.idCache().appInstanceId.set(appInstanceId);
                            client.app.storage().appInstanceId.set(appInstanceId);
                        }
                        client.n();
                        return;
                    } catch (RemoteException e) {
                        // A failed remote call is logged together with the exception, and
                        // appInstanceId is still null when the finally block sends it.
                        client.app.logger().warn.log("Failed to get app instance id", e);
                        return;
                    }
                } finally {
                    // The result is always delivered, even when it could not be fetched.
                    client.app.sender().sendString(receiver, appInstanceId);
                }
            default:
                // Reached only for kind 14.
                JobRunner runner = (JobRunner) this.first;
                com.google.android.gms.measurement.internal.UploadJobService svc =
                        (com.google.android.gms.measurement.internal.UploadJobService) this.second;
                JobParameters params = (JobParameters) this.third;
                Objects.requireNonNull(runner);
                svc.verbose.log("AppMeasurementJobService processed last upload request.");
                JobFinisher jobFinisher = (JobFinisher) runner.finisher;
                // Logs first, then finishes the job with the parameters it was started with,
                // passing false as the second argument.
                jobFinisher.finish(params, false);
                return;
        }
    }
}
