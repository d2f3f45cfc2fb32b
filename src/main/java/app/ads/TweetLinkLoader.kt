package app.ads

import data.TweetMedia
import android.app.Activity
import app.adloader.AdCache
import app.adloader.AdLoader
import app.adloader.LaunchCallback
import adstate.AdStateShowable
import app.analytics.AnalyticsLogger
import app.media.TweetMediaCallback
import media.TweetParser
import com.twitter.sdk.android.core.TwitterCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref
import twitter.videosaver.gif.downloader.ui.home.HomeViewModel

class TweetLinkLoader(private val activity: Activity, private val model: HomeViewModel, private val url: String) {

    suspend fun load(scope: CoroutineScope) {
        val parse = scope.async { tweetDataLoadSafe() }
        // Shared holder, so LinkLoadCallback can read the tweet result after the ad.
        val resultRef: Ref.ObjectRef<Pair<Int, TweetMedia>?> = Ref.ObjectRef<Pair<Int, TweetMedia>?>()
        val fetchTweet = scope.async { fetchTweet(resultRef) }

        // Both paths of tweetDataLoadSafe return 1, so this only waits until the ad request ends
        // or 10 s pass.
        if (parse.await() > 0) {
            // A null tweet result stops here, and handleDownloadResult is never called.
            if (fetchTweet.await() != null) {
                // With a showable ad, the result goes out only once the ad reports success or
                // failure; otherwise it goes out at once.
                val adState = AdCache.pollAd(AdCache.parseAdFlag.first)
                if (adState is AdStateShowable) {
                    adState.listener = LinkLoadCallback(model, resultRef)
                    adState.show(activity)
                } else {
                    model.handleDownloadResult(resultRef.element)
                }
            }
        }

    }

    private suspend fun tweetDataLoadSafe(): Int {
        // A timeout gives the same 1 as a finished request, so a slow ad holds the download back
        // by at most 10 s.
        return withTimeoutOrNull(10 * 1000L) {
            tweetDataLoad()
        } ?: 1
    }

    private suspend fun tweetDataLoad(): Int {
        val loader = AdLoader()
        // Only waits for the ad request to finish; its result is not used.
        loader.requestAdAwait(AdCache.parseAdFlag)
        return 1
    }

    private suspend fun fetchTweet(result: Ref.ObjectRef<Pair<Int, TweetMedia>?>): Pair<Int, TweetMedia>? {
        result.element = suspendCancellableCoroutine { cont ->
            val channel = ChannelEmitter(cont)
            val parser = TweetParser()
            val id = getTweetId(url)

            if (id != -1L) {
                val service = TwitterCore.getInstance().apiClient.statusesService
                val call = service.show(id, null, null, null)
                call.enqueue(
                    TweetMediaCallback(
                        channel,
                        url,
                        parser
                    )
                )
            } else {
                AnalyticsLogger.logEventWithValue("parse_failed", "link", url)
                channel.emitReset()
            }
        }
        return result.element
    }

    // The tweet id is the sixth "/"-separated part of the link, without its query string.
    private fun getTweetId(it: String): Long {
        return try {
            val urlTmp = it.split("/")
            val idTmp = urlTmp[5].split("?")[0]
            idTmp.toLong()
        } catch (e: Exception) {
            null
        } ?: -1
    }

    class LinkLoadCallback(private val model: HomeViewModel, private val result: Ref.ObjectRef<Pair<Int, TweetMedia>?>) : LaunchCallback {
        override fun onSuccess() {
            model.handleDownloadResult(result.element)
        }

        override fun onFailure() {
            model.handleDownloadResult(result.element)
        }

        /**
         * Closing alone does not deliver the result.
         */
        override fun onClose() {
        }

    }
}
