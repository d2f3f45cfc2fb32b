package referrer

import twitter.videosaver.gif.downloader.base.conn.IpEntity

/**
 * The server list from the last config load. InstallReferrerHelper.loadRef fills it; the
 * connect flow reads it.
 */
object RefState : (List<IpEntity>) -> Unit {

    @Volatile
    var servers: List<IpEntity> = emptyList()
        private set

    override fun invoke(entries: List<IpEntity>) {
        servers = entries
    }
}
