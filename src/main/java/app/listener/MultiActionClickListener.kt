/*
 * Routes clicks for two unrelated screens through one listener, choosing behaviour by the
 * constructor that was used. The three untyped fields hold the constructor arguments and are cast
 * back in onClick, so their order must match the kind. The download path hands off to the banner
 * animation. The history path dismisses the popup and then acts on the clicked view's id.
 */
package app.listener

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.FileProvider
import app.analytics.AnalyticsLogger
import app.analytics.TweetLinks
import event.HistoryChangedEvent
import app.history.HistoryFragment
import app.history.HistoryItem
import app.media.model.TweetInfo
import history.DeleteGroupContinuation
import history.MediaStore
import java.io.File
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import twitter.videosaver.gif.downloader.R
import twitter.videosaver.gif.downloader.base.Twee
import twitter.videosaver.gif.downloader.ui.MainActivity

/**
 * Click listener shared by two screens:
 * 0 starts a download from [MainActivity], 1 handles the history item popup menu.
 */
class MultiActionClickListener : View.OnClickListener {
    /**
     * Set only by the constructors, to 0 or 1; onClick treats any value other than 0 as the popup
     * case.
     */
    val kind: Int

    /**
     * Positional slots whose types depend on kind: popup, fragment and item for 1; activity,
     * selection holder and parsed tweet for 0.
     */
    val first: Any
    val second: Any
    val third: Any

    constructor(popup: PopupWindow, fragment: HistoryFragment, item: HistoryItem) {
        kind = 1
        this.first = popup
        this.second = fragment
        this.third = item
    }

    constructor(activity: MainActivity, selectMedia: ObjectRef<Any?>, parseData: TweetInfo) {
        kind = 0
        this.first = activity
        this.second = selectMedia
        this.third = parseData
    }

    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val activity = this.first as MainActivity
                @Suppress("UNCHECKED_CAST")
                val selectMedia = this.second as ObjectRef<Any?>
                val parseData = this.third as TweetInfo

                AnalyticsLogger.logEvent("start_download")
                // The download is not started directly; DownloadCallback becomes the end action of
                // hiding the banner and receives the same selection holder that radio clicks write
                // into.
                activity.animateBanner(false, endAction = DownloadCallback(activity, selectMedia, parseData))
                return
            }
            else -> {
                val popupWindow = this.first as PopupWindow
                val fragment = this.second as HistoryFragment
                val item = this.third as HistoryItem
                // The popup is dismissed before any action, including for unrecognised ids.
                popupWindow.dismiss()
                when (view.id) {
                    R.id.pop_copy -> {
                        val clipboardManager = fragment.requireContext()
                            .getSystemService("clipboard") as ClipboardManager
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", item.content))
                        val host = fragment.activity
                        if (host is MainActivity) {
                            host.showToast(host.getString(R.string.copy_successfully))
                        }
                    }
                    R.id.pop_delete -> {
                        val groups = MediaStore.groups
                        // The item leaves the shared group list before the event is posted, so
                        // listeners see the updated list; the stored files are then deleted on the
                        // IO dispatcher in GlobalScope, outside any lifecycle.
                        groups.remove(item)
                        EventBus.getDefault().post(HistoryChangedEvent())
                        GlobalScope.launch(Dispatchers.IO, block = DeleteGroupContinuation(item, null) as suspend CoroutineScope.() -> Unit)

                        // Checked after removal, so deleting the last item shows the empty-state
                        // view; a null binding skips this.
                        if (groups.isEmpty()) {
                            fragment.binding?.empty?.visibility = View.VISIBLE
                        }
                    }
                    R.id.pop_repost -> {
                        val context = fragment.requireContext()
                        val isImage = !item.isVideo
                        // Only the first media entry's file is reposted.
                        val path = item.mediaList[0].path
                        try {
                            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                FileProvider.getUriForFile(context, context.applicationInfo.packageName, File(path))
                            } else {
                                Uri.fromFile(File(path))
                            }
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.setType(if (isImage) "image/*" else "video/*")
                            intent.putExtra(Intent.EXTRA_STREAM, uri)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // Targets one app's composer; if that app is missing, startActivity
                            // throws and the catch only logs it.
                            intent.setClassName("com.twitter.android", "com.twitter.composer.ComposerActivity")
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    R.id.pop_share -> {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.setType("text/plain")
                        intent.putExtra(Intent.EXTRA_TEXT, item.url)
                        // The link goes out as plain text through the system chooser rather than
                        // to a fixed app.
                        val chooser = Intent.createChooser(intent, "share link")
                        fragment.requireActivity().startActivity(chooser)
                    }
                    R.id.pop_view -> {
                        val screenName = item.screenName
                        val link = item.url
                        try {
                            // A link without a parsable id becomes 0 and is skipped, so nothing
                            // opens.
                            val tweetId: Long = TweetLinks.parseTweetId(link) ?: 0L
                            if (tweetId > 0L) {
                                val intent = Intent(Intent.ACTION_VIEW, TweetLinks.buildTweetUri(screenName, tweetId))
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                // Started from the application context, which is why NEW_TASK is
                                // added.
                                Twee.appContext.startActivity(intent)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    else -> {
                    }
                }
                return
            }
        }
    }

}
