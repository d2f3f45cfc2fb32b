/*
 * Implements four unrelated callback interfaces on one class, each constructor storing a kind and
 * two objects that the matching callback casts back to the types that constructor accepted.
 * execute records dropped-event counts, handle chains two deferred handlers, and invoke calls one
 * of two listener methods. onComplete reads a Base64 JSON configuration from a Firestore document,
 * falls back to Defaults.CONFIG, saves ref_mode and hands a list of IpEntity servers to a
 * callback. Calling a callback on an instance built by a different constructor makes its casts
 * throw ClassCastException.
 */
package app.config.remote

import android.util.Base64
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.UserDataWriter
import com.google.firebase.firestore.util.Preconditions
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import constants.Defaults
import kotlin.jvm.internal.Ref
import app.config.remote.ClientMetricsUploader
import org.json.JSONObject
import ra.v_2
import history.RefPreferences
import t5.x_2
import twitter.videosaver.gif.downloader.base.conn.IpEntity

/** Holds several callbacks; [kind] selects which one runs. */
class ServerConfigHandler : SynchronizationGuard.CriticalSection<Any?>, ListenerSet.Event<AnalyticsListener>,
    Deferred.DeferredHandler<Any?>, OnCompleteListener<DocumentSnapshot> {
    /**
     * Set once per constructor to a value from 0 to 4, but only invoke reads it, where 1 picks H
     * and every other value picks J.
     */
    @JvmField
    val kind: Int

    @JvmField
    val primary: Any

    @JvmField
    val secondary: Any

    /**
     * Kind 2, so invoke calls J.
     */
    constructor(primary: AnalyticsListener.EventTime, secondary: x_2) {
        kind = 2
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 1, so invoke calls H.
     */
    constructor(primary: AnalyticsListener.EventTime, secondary: t6.g_2) {
        kind = 1
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * onComplete writes the chosen config string into this ref, so whatever the caller placed
     * there stays only when the fetch fails.
     */
    constructor(primary: Ref.ObjectRef<String>, secondary: (List<IpEntity>) -> Unit) {
        kind = 4
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Map keys must be Strings and values Ints, or the casts in execute throw partway through the
     * loop.
     */
    constructor(primary: ClientMetricsUploader, secondary: Map<*, *>) {
        kind = 0
        this.primary = primary
        this.secondary = secondary
    }

    constructor(primary: Deferred.DeferredHandler<Any?>, secondary: Deferred.DeferredHandler<Any?>) {
        kind = 3
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Records each entry as dropped events with reason INVALID_PAYLOD, using the value as the
     * count and the key as the source. An empty map records nothing.
     */
    override fun execute(): Any? {
        val owner = primary as ClientMetricsUploader
        val counts = secondary as Map<*, *>
        for (it in counts.entries) {
            val stat = owner.clientHealthMetricsStore
            stat.recordLogEventDropped(it.value as Int, LogEventDropped.Reason.INVALID_PAYLOD, it.key as String)
        }
        return null
    }

    override fun handle(provider: Provider<Any?>) {
        val firstHandler = primary as Deferred.DeferredHandler<Any?>
        val secondHandler = secondary as Deferred.DeferredHandler<Any?>
        v_2.c
        // Both handlers receive the same provider, first before second.
        firstHandler.handle(provider)
        secondHandler.handle(provider)
    }

    override fun invoke(listener: AnalyticsListener) {
        when (kind) {
            1 -> listener.H()
            else -> listener.J()
        }
    }

    override fun onComplete(task: Task<DocumentSnapshot>) {
        val config = primary as Ref.ObjectRef<String>
        val callback = secondary as (List<IpEntity>) -> Unit

        // On failure the ref keeps its prior value, and the message block does nothing with the
        // error.
        if (task.isSuccessful()) {
            val snapshot: DocumentSnapshot? = task.getResult()
            var value: Any? = null
            if (snapshot != null) {
                // Reads the "config" field of the snapshot
                Preconditions.checkNotNull("config", "Provided field path must not be null.")
                Preconditions.checkArgument(
                    !FieldPath.RESERVED.matcher("config").find(),
                    "Use FieldPath.of() for field names containing '~*/[]'."
                )
                // Splitting "config" on dots gives one segment, so the path names a single
                // top-level field.
                val fieldPath = try {
                    FieldPath.of(*"config".split(Regex("\\.")).toTypedArray())
                } catch (e: IllegalArgumentException) {
                    throw IllegalArgumentException("Invalid field path (config). Paths must not be empty, begin with '.', end with '.', or contain '..'")
                }
                val behavior = DocumentSnapshot.ServerTimestampBehavior.NONE
                Preconditions.checkNotNull(fieldPath, "Provided field path must not be null.")
                Preconditions.checkNotNull(behavior, "Provided serverTimestampBehavior value must not be null.")
                val document = snapshot.doc
                // doc is null when the document does not exist, leaving value null so the default
                // applies.
                if (document != null) {
                    val field = document.getField(fieldPath.internalPath)
                    if (field != null) {
                        value = UserDataWriter(snapshot.firestore, behavior).convertValue(field)
                    }
                }
            }
            // A missing field falls back to Defaults.CONFIG. A non-string value throws
            // ClassCastException here.
            config.element = (value ?: Defaults.CONFIG) as String
        } else {
            task.getException()?.message?.run {

            }
        }
        // Catches an empty string stored in Firestore as well as an empty value left in the ref
        // after a failed fetch.
        if (config.element.isEmpty()) {
            config.element = Defaults.CONFIG
        }

        // Bad Base64 or invalid JSON throws here, before the callback runs.
        val decoded = Base64.decode(config.element, Base64.NO_WRAP)
        val json = String(decoded, Charsets.UTF_8)
        val jsonObject = JSONObject(json)
        // Defaults to 1 when absent. It is stored before "servers" is parsed, so it persists even
        // if that parsing throws.
        val refMode = jsonObject.optInt("ref_mode", 1)
        RefPreferences.store.putInt("ref_mode", refMode)
        val jsonArray = jsonObject.getJSONArray("servers")
        val length = jsonArray.length()

        val entries = ArrayList<IpEntity>()

        // With an empty array the range is 0..-1, so the callback receives an empty list.
        for (i in 0..(length - 1)) {
            val server = jsonArray.getJSONObject(i)
            val ip = server.getString("ip")
            val port = server.getInt("port")
            val password = server.getString("pwd")
            val country = server.getString("country")
            val countryCode = server.getString("code")
            val city = server.getString("city")
            entries.add(IpEntity(country, city, countryCode, ip, port, password, false))
        }

        // Reached on both the success and failure paths, as long as the parsing above did not
        // throw.
        callback(entries)
    }
}
