package referrer

import twitter.videosaver.gif.downloader.base.conn.IpEntity

/**
 * Takes the server list from the launch-time config load. Only the "ref_mode" that
 * ServerConfigHandler stores matters at launch; the connect button loads the list itself.
 */
object RefState : (List<IpEntity>) -> Unit {

    override fun invoke(entries: List<IpEntity>) {
    }
}
