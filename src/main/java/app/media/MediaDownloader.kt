/*
 * Downloads a tweet's media while reporting a 0 to 100 progress percentage to the listener. It
 * first sums the remote content lengths, fetching all photos in parallel or the single chosen
 * entry otherwise. It then plays a short main-thread animation so progress moves before any bytes
 * arrive, and saves each entry in turn through the fetcher, whose byte callback turns written
 * bytes into a percentage of that total. At the end it cancels the animation, reports 100, and
 * hands the listener either the saved history items or a failure.
 */
package app.media

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import app.analytics.AnalyticsLogger
import history.HistoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.net.HttpURLConnection
import java.net.URL
import java.util.Random
import java.util.concurrent.atomic.AtomicLong

class MediaDownloader(private val request: DownloadRequest, private val downloader: MediaFetcher, private val listener: MediaFetcher.Listener) {
    suspend fun download(scope: CoroutineScope) {
        val totalSize: Long
        val tweet = request.tweet
        val media = tweet.media
        // Only the first entry's type decides the mode: a photo tweet saves every media entry, and
        // anything else saves just request.entry.
        val isPhoto = media[0].type == "photo"

        if (isPhoto) {
            val lengthCounter = AtomicLong(0L)
            // Each launch adds to a shared atomic counter, and joinAll waits for all of them
            // before the total is read.
            media.map { entry -> scope.launch { lengthCounter.addAndGet(fetchContentLength(entry.url)) } }.joinAll()
            totalSize = lengthCounter.get()
        } else {
            val mediaEntry = request.entry
            totalSize = fetchContentLength(mediaEntry.url)
        }

        val startAnimator = withContext(Dispatchers.Main) {
            // The animation climbs from 0 to a random 10 to 24 percent, since nextInt(15) yields 0
            // to 14.
            val delta = Random().nextInt(15) + 10
            val percentAnimator = ValueAnimator.ofFloat(0f, delta.toFloat())
            percentAnimator.duration = 1000
            percentAnimator.interpolator = AccelerateInterpolator()
            percentAnimator.addUpdateListener { valueAnimator -> listener.onProgress(valueAnimator.animatedValue as Float) }
            percentAnimator.start()
            percentAnimator
        }

        val bytesSaved = Ref.LongRef()
        val entryBytesUpdater: (Long) -> Unit = { written ->
            if (totalSize > 0) {
                bytesSaved.element += written
                listener.onProgress(bytesSaved.element.times(100).div(totalSize).toFloat())
            }
        }

        val savedItems = ArrayList<HistoryItem>()
        var numFilesSaved = Ref.IntRef()
        val operationEntries = if (isPhoto) media else listOf(request.entry)
        operationEntries.forEach { mediaEntry ->
            val savedItem = downloader.download(tweet, mediaEntry, entryBytesUpdater)
            if (savedItem != null) {
                numFilesSaved.element += 1
                savedItems.add(savedItem)
            }
        }
        if (numFilesSaved.element > 0) AnalyticsLogger.logEvent("download_success")
        // A short download ends before the start animation, which must not report after 100.
        withContext(Dispatchers.Main) { startAnimator.cancel() }
        listener.onProgress(100f)
        if (numFilesSaved.element > 0) listener.onComplete(savedItems)
        else listener.onFailure()

    }

    private fun fetchContentLength(link: String): Long {
        return try {
            val url = URL(link)

            val urlConnection = url.openConnection()
            urlConnection.connect()

            urlConnection.contentLength.toLong().also { (urlConnection as? HttpURLConnection)?.disconnect() }

        } catch (e: Exception) {
            e.printStackTrace()
            // A failed lookup counts as 0 bytes, so it only shrinks the total instead of stopping
            // the download.
            0
        }
    }
}
