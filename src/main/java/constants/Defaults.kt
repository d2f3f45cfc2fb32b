package constants

import android.util.Base64

/** Values used when the remote config has none. */
object Defaults {

    /**
     * Fallback VPN server list in the format ServerConfigHandler reads (Base64 of this JSON).
     * Its only server is this machine; real servers come from the remote config.
     */
    private const val DEFAULT_SERVERS =
        """{"ref_mode":1,"servers":[{"ip":"127.0.0.1","port":8388,"pwd":"local-test","country":"Local","code":"LO","city":"Localhost"}]}"""

    @JvmField
    val CONFIG: String = Base64.encodeToString(DEFAULT_SERVERS.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
