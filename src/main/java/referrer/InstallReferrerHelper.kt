package referrer

import app.ads.HomeFragment
import app.config.remote.ServerConfigHandler
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.jvm.internal.Ref

object InstallReferrerHelper {

    /** The client of the running referrer query; InstallReferrerCallback reads and closes it. */
    @Volatile
    var referrerClient: InstallReferrerClient? = null

    /**
     * Loads the server config at launch. ServerConfigHandler stores its "ref_mode", which decides
     * how an install referrer is judged, and hands the server list to [state]; when the document
     * can't be read it falls back to the built-in config.
     */
    fun loadRef(state: RefState) {
        val config = Ref.ObjectRef<String>()
        config.element = ""
        val handler = ServerConfigHandler(config, state)
        FirebaseFirestore.getInstance().document(HomeFragment.CONFIG_DOCUMENT).get()
            .addOnCompleteListener(OnCompleteListener<DocumentSnapshot> { task ->
                try {
                    handler.onComplete(task)
                } catch (e: Exception) {
                    // A malformed config must not stop the launch; ref_mode keeps its last value.
                    e.printStackTrace()
                }
            })
    }
}
