/*
 * Runs the home screen's download flow through LiveData. A DownloadRequest posted on the EventBus
 * is stored and handed to a MediaFetcher in a background coroutine, and the fetcher's callbacks
 * post progress and the resulting HistoryItem list. Parse results arrive separately through
 * handleDownloadResult, which clears loading and sets either downloadResult or an error string
 * resource. The model must be added as a lifecycle observer: ON_CREATE registers it on the
 * EventBus, and ON_DESTROY unregisters it and cancels its main scope.
 */
package twitter.videosaver.gif.downloader.ui.home

import app.analytics.AnalyticsLogger
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.media.DownloadRequest
import app.media.MediaFetcher
import history.HistoryItem
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.media.model.TweetInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import twitter.videosaver.gif.downloader.R

class HomeViewModel : ViewModel(), CoroutineScope, LifecycleObserver {

    /**
     * Main-thread scope that backs this CoroutineScope; onDestroy cancels it.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    val loading = MutableLiveData(false)
    /**
     * -1 means no error tip; otherwise it holds a string resource id.
     */
    val errorTip = MutableLiveData(-1)
    val downloadResult = MutableLiveData<TweetInfo>()
    val pendingRequest = MutableLiveData<DownloadRequest>()
    val downloadProgress = MutableLiveData<Float>()
    val mediaList = MutableLiveData<ArrayList<HistoryItem>>()

    init {
        MutableLiveData<Any>()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBus.getDefault().register(this@HomeViewModel)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBus.getDefault().unregister(this@HomeViewModel)
        coroutineContext.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartDownload(msg: DownloadRequest) {
        pendingRequest.value = msg

        val helper = MediaFetcher()
        val callback = object : MediaFetcher.Listener {
            override fun onFailure() {
                // A failure posts an empty list rather than nothing, so observers get a list
                // either way.
                mediaList.postValue(ArrayList())
            }

            override fun onComplete(list: ArrayList<HistoryItem>) {
                mediaList.postValue(list)
            }

            override fun onProgress(progress: Float) {
                downloadProgress.postValue(progress)
            }
        }
        // runCatching only covers starting the coroutine, since download runs later on the IO
        // dispatcher. The coroutine is launched in GlobalScope, so onDestroy's cancel does not
        // stop a running download.
        runCatching {
            GlobalScope.launch(Dispatchers.IO) {
                helper.download(msg, callback)
            }
        }.onFailure {
            AnalyticsLogger.logEventWithValue("download_err", "msg", "runcatch: ${it.message}")
            it.printStackTrace()
        }
    }

    /** The parse result as TweetLinkLoader delivers it; see the companion function. */
    fun handleDownloadResult(result: Pair<Int, TweetInfo>?) = handleDownloadResult(this, result)

    companion object {
        // first: 0 = media found, 1 = invalid link, 2 = no media
        @JvmStatic
        fun handleDownloadResult(model: HomeViewModel, result: Pair<Int, TweetInfo>?) {
            // A null result and code 2 both show no_media_tip, and code 1 shows invalid_link_tip;
            // any other code changes nothing, so loading keeps its value.
            val errorTipRes = R.string.no_media_tip

            if (result == null) {
                model.loading.value = (false)
                model.errorTip.value = errorTipRes
                return
            }

            // E.g. Pair(0, info) sets loading to false and publishes info to downloadResult
            // without touching errorTip.
            when (result.first) {
                0 -> {
                    model.loading.value = (false)
                    model.downloadResult.value = (result.second)
                }

                1 -> {
                    model.loading.value = (false)
                    model.errorTip.value = (R.string.invalid_link_tip)
                }

                2 -> {
                    model.loading.value = (false)
                    model.errorTip.value = (errorTipRes)
                }
            }
        }
    }
}
