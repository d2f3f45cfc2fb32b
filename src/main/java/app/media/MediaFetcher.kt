package app.media

import android.content.Context
import app.media.model.MediaEntry
import app.media.model.TweetInfo
import history.HistoryDatabaseHolder
import history.HistoryItem
import history.MediaStore
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.coroutineScope
import twitter.videosaver.gif.downloader.base.Twee

/**
 * Parses and saves post media: its listeners carry a parse result ([ChannelListener]) and the
 * progress of a download ([Listener]); [download] saves one file into the app's storage and
 * records it in the history.
 */
class MediaFetcher {

    interface ChannelListener {
        fun onSuccess(info: TweetInfo)
        fun onEmpty()
    }

    interface Listener {
        /** A percentage, 0 to 100. */
        fun onProgress(progress: Float)
        fun onComplete(list: ArrayList<HistoryItem>)
        fun onFailure()
    }

    /** Saves the request's chosen file, or every photo of a photo post, reporting to [listener]. */
    suspend fun download(request: DownloadRequest, listener: Listener) = coroutineScope {
        MediaDownloader(request, this@MediaFetcher, listener).download(this)
    }

    /**
     * Streams [entry] into the download folder, calling [onBytes] with each chunk's size, then
     * stores it as a history row. Returns null when the file could not be saved.
     */
    fun download(tweet: TweetInfo, entry: MediaEntry, onBytes: (Long) -> Unit): HistoryItem? {
        val context: Context = Twee.getAppContext()
        val file = File(downloadDir(context), fileName(entry))
        val part = File(file.path + ".part")
        var connection: HttpURLConnection? = null
        try {
            connection = URL(entry.url).openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            if (connection.responseCode !in 200..299) return null
            connection.inputStream.use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        onBytes(read.toLong())
                    }
                }
            }
            // Renamed only when complete, so a broken transfer never shows up as a saved file.
            if (file.exists()) file.delete()
            if (!part.renameTo(file)) return null
        } catch (e: IOException) {
            e.printStackTrace()
            part.delete()
            return null
        } finally {
            connection?.disconnect()
        }

        val item = HistoryItem(
            0L,
            tweet.userName ?: "",
            tweet.screenName ?: "",
            tweet.profileUrl ?: "",
            tweet.text ?: "",
            entry.type != "photo",
            tweet.link,
            tweet.previewUrl,
            file.absolutePath,
            System.currentTimeMillis()
        )
        record(item)
        return item
    }

    private fun record(item: HistoryItem) {
        val dao = HistoryDatabaseHolder.getDao()
        synchronized(MediaFetcher::class.java) {
            dao.insert(item)
            // insert() does not return the generated key; the newest row is this one, and its id
            // is needed for a later delete.
            dao.getAll().firstOrNull { it.path == item.path && it.addTime == item.addTime }
                ?.let { item.id = it.id }
        }
        MediaStore.INSTANCE.addItem(item)
    }

    private fun fileName(entry: MediaEntry): String {
        val name = entry.fileName.replace(Regex("[^A-Za-z0-9._-]"), "_")
        return if (name.isEmpty() || name.startsWith(".")) "${System.currentTimeMillis()}$name" else name
    }

    companion object {
        private const val TIMEOUT_MS = 15_000
        private const val BUFFER_SIZE = 8 * 1024

        /** Saved media live in the app's external files ("download"), or internal files when absent. */
        @JvmStatic
        fun downloadDir(context: Context): File {
            val dir = context.getExternalFilesDir(DOWNLOAD_DIR) ?: File(context.filesDir, DOWNLOAD_DIR)
            if (!dir.exists()) dir.mkdirs()
            return dir
        }

        const val DOWNLOAD_DIR = "download"
    }
}
