/*
 * Looks up the byte size of a media URL by opening a connection and reading its reported content
 * length, then writes the formatted size into a text view. The network step runs on the caller's
 * dispatcher, and only the view update switches to Dispatchers.Main.
 */
package app.listener

import android.widget.TextView
import app.analytics.FileSizeFormatter
import app.media.model.MediaEntry
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import twitter.videosaver.gif.downloader.ui.MainActivity

class FileSizeLoader(
    val media: MediaEntry,
    val activity: MainActivity,
    val sizeView: TextView
) {

    suspend fun load() {
        val parsedSize: Long = try {
            val connection = URL(media.url).openConnection()
            connection.connect()
            val contentLengthLong: Long = connection.contentLength.toLong()
            (connection as? HttpURLConnection)?.disconnect()
            contentLengthLong
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }

        // Debug label; it is built but never shown.
        @Suppress("UNUSED_VARIABLE")
        val sizeLabel = "size->" + FileSizeFormatter.format(
            activity,
            parsedSize
        )
        // A failed request yields 0 and an unknown length yields -1, so in both cases the view
        // keeps its previous text.
        if (parsedSize > 0L) {
            withContext(Dispatchers.Main) {
                sizeView.text = FileSizeFormatter.format(activity, parsedSize)
            }
        }
    }
}
