package app.listener

import android.view.View
import ads.InterstitialAdState
import app.adloader.AdCache
import app.adloader.AdLoader
import app.media.DownloadRequest
import app.media.model.MediaEntry
import app.media.model.TweetInfo
import app.ui.binding.MainContentBinding
import kotlin.jvm.internal.Ref.ObjectRef
import org.greenrobot.eventbus.EventBus
import twitter.videosaver.gif.downloader.ui.MainActivity

/**
 * Runs when the preview panel has slid out after a download tap: hides the panel, asks the home
 * model to download the chosen media, and shows a ready start-download ad over the download.
 */
class DownloadCallback(
    private val activity: MainActivity,
    private val selectMedia: ObjectRef<Any?>,
    private val data: TweetInfo
) : () -> Unit {

    override fun invoke() {
        (activity.binding as MainContentBinding).previewGroup.visibility = View.GONE
        val entry = selectMedia.element as? MediaEntry ?: data.media.firstOrNull() ?: return
        EventBus.getDefault().post(DownloadRequest(data, entry))

        // The download goes on behind the ad; the next one is fetched for the next download.
        val ad = AdCache.pollAd(AdCache.startDownFlag.first)
        if (ad is InterstitialAdState) ad.show(activity)
        AdLoader().requestAd(AdCache.startDownFlag, null)
    }
}
