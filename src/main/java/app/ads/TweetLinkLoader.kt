/*
 * Loads the tweet behind a link while an ad request runs alongside it, then shows a cached
 * interstitial before passing the tweet result to the view model. load starts both coroutines in
 * the given scope. fetchTweet writes its result into a shared Ref, so LinkLoadCallback can deliver
 * that same result once the ad closes or fails. If no interstitial is cached, the result goes to
 * the model at once. If the fetch yields null, nothing is delivered.
 */
package app.ads

import app.media.model.TweetInfo
import android.app.Activity
import app.adloader.AdCache
import app.adloader.AdLoader
import app.adloader.LaunchCallback
import ads.InterstitialAdState
import app.analytics.AnalyticsLogger
import app.media.TweetMediaCallback
import app.media.MediaFetcher
import com.twitter.sdk.android.core.TwitterCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref
import twitter.videosaver.gif.downloader.ui.home.HomeViewModel

class TweetLinkLoader(private val activity: Activity, private val model: HomeViewModel, private val url: String) {

    suspend fun load(scope: CoroutineScope) {
        val adWait = scope.async { awaitAdWithTimeout() }
        // Shared holder: fetchTweet writes it, and later either the model call or LinkLoadCallback
        // reads it.
        val resultRef: Ref.ObjectRef<Pair<Int, TweetInfo>?> = Ref.ObjectRef<Pair<Int, TweetInfo>?>()
        val fetchTweet = scope.async { fetchTweet(resultRef) }

        // Both paths of awaitAdWithTimeout return 1, so this only waits until the ad request ends
        // or 10 s pass.
        if (adWait.await() > 0) {
            if (fetchTweet.await() != null) {
                // Only an InterstitialAdState gets shown; any other polled value skips the ad and
                // delivers the result directly.
                val adState = AdCache.pollAd(AdCache.parseAdFlag.first)
                if (adState is InterstitialAdState) {
                    // The listener is set before show, so dismissal or failure during showing
                    // still hands over the result.
                    adState.listener = LinkLoadCallback(model, resultRef)
                    adState.show(activity)
                } else {
                    model.handleDownloadResult(resultRef.element)
                }
            }
        }

    }

    private suspend fun awaitAdWithTimeout(): Int {
        // Caps the wait at 10,000 ms; on timeout null falls back to 1, so load never waits longer
        // for the ad.
        return withTimeoutOrNull(10 * 1000L) {
            awaitAd()
        } ?: 1
    }

    private suspend fun awaitAd(): Int {
        val loader = AdLoader()
        // Only waits for the ad request to finish; its result is not used.
        loader.requestAdAwait(AdCache.parseAdFlag)
        return 1
    }

    private suspend fun fetchTweet(result: Ref.ObjectRef<Pair<Int, TweetInfo>?>): Pair<Int, TweetInfo>? {
        // Suspends until cont is resumed through ChannelEmitter, and whatever it resumes with is
        // stored in the shared Ref.
        result.element = suspendCancellableCoroutine { cont ->
            val channel = ChannelEmitter(cont)
            val parser = MediaFetcher()
            val id = getTweetId(url)

            // -1 marks an unparsable link, which is logged and reset instead of calling the API.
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
    private fun getTweetId(link: String): Long {
        return try {
            val parts = link.split("/")
            val idPart = parts[5].split("?")[0]
            idPart.toLong()
        } catch (e: Exception) {
            null
        } ?: -1
    }

    /**
     * Dismissal and failure both deliver the stored result.
     */
    class LinkLoadCallback(private val model: HomeViewModel, private val result: Ref.ObjectRef<Pair<Int, TweetInfo>?>) : LaunchCallback {
        override fun onAdDismissed() {
            model.handleDownloadResult(result.element)
        }

        override fun onAdFailed() {
            model.handleDownloadResult(result.element)
        }

        /**
         * Showing alone does not deliver the result.
         */
        override fun onAdShown() {
        }

    }
}
