package referrer

import app.config.remote.ServerConfigHandler
import com.android.installreferrer.api.InstallReferrerClient
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.jvm.internal.Ref

object InstallReferrerHelper {

    /** Path of the Firestore document whose "config" field holds the server config. */
    const val CONFIG_DOCUMENT = "config/servers"

    /** The client of the running referrer query; InstallReferrerCallback reads and closes it. */
    @Volatile
    var referrerClient: InstallReferrerClient? = null

    /**
     * Loads the server config. ServerConfigHandler stores its "ref_mode", which decides how an
     * install referrer is judged, and hands the server list to [state]; when the document can't
     * be read it falls back to the built-in config.
     */
    fun loadRef(state: RefState) {
        val config = Ref.ObjectRef<String>()
        config.element = ""
        FirebaseFirestore.getInstance().document(CONFIG_DOCUMENT).get()
            .addOnCompleteListener(ServerConfigHandler(config, state))
    }
}
