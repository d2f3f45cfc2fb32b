/*
 * Each constructor stores its argument with a tag from 1 to 5, and run() switches on that tag to
 * cast the target back and perform the matching action. The actions are: ask a media period to
 * keep loading, end a time bar scrub, create a table, check the clipboard for a new link, or show
 * a first-use guide. Both fields are set once, so an instance repeats the same action every time
 * it runs.
 */
package app.action

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.view.ViewGroup
import app.ads.HomeFragment
import app.ads.ResumeAction
import app.analytics.AnalyticsLogger
import app.database.SchemaUpgrader
import com.google.android.exoplayer2.source.ProgressiveMediaPeriod
import com.google.android.exoplayer2.ui.DefaultTimeBar
import history.RefPreferences
import java.util.Collections
import java.util.Objects
import twitter.videosaver.gif.downloader.base.Twee
import twitter.videosaver.gif.downloader.ui.MainActivity
import twitter.videosaver.gif.downloader.ui.home.view.GuideView

// Runs one of several deferred actions, chosen by the constructor that was used.
class DispatchRunnable : Runnable {

    val target: Any
    /**
     * Set only by the constructors, so it always holds one of 1 to 5.
     */
    val type: Int

    constructor(target: ProgressiveMediaPeriod) {
        type = 1
        this.target = target
    }

    constructor(target: DefaultTimeBar) {
        type = 2
        this.target = target
    }

    constructor(target: SchemaUpgrader) {
        type = 3
        this.target = target
    }

    constructor(target: MainActivity) {
        type = 4
        this.target = target
    }

    constructor(target: HomeFragment) {
        type = 5
        this.target = target
    }

    override fun run() {
        when (type) {
            1 -> {
                target as ProgressiveMediaPeriod
                // A released period gets no further loading request.
                if (!target.released) {
                    val callback = target.callback
                    // Throws a NullPointerException rather than calling through a null callback.
                    Objects.requireNonNull(callback)
                    callback.onContinueLoadingRequested(target)
                }
            }
            2 -> {
                target as DefaultTimeBar
                target.stopScrubbing(false)
            }
            3 -> {
                target as SchemaUpgrader
                // Without IF NOT EXISTS, this statement fails if the table already exists. The
                // composite key rejects a repeated (collection_id, parent) pair.
                target.db.execSQL("CREATE TABLE collection_parents (collection_id TEXT, parent TEXT, PRIMARY KEY(collection_id, parent))")
            }
            4 -> {
                target as MainActivity
                val manager = Twee.instance.getSystemService("clipboard") as ClipboardManager
                val primaryClip = manager.primaryClip
                // An empty result means there is nothing to handle. This covers a missing clip and
                // a clip with no items.
                val newLink = if (primaryClip != null && manager.hasPrimaryClip() && primaryClip.itemCount > 0) {
                    // A clip item without text becomes an empty string.
                    val text: CharSequence = manager.primaryClip?.getItemAt(0)?.text ?: ""
                    if (text.isNotEmpty()) {
                        // Clear the clipboard so the same link is not picked up again
                        manager.setPrimaryClip(ClipData.newPlainText("", ""))
                        text.toString()
                    } else {
                        ""
                    }
                } else {
                    ""
                }
                // A link equal to the value stored under "lst_lk" is skipped, with a missing value
                // treated as empty. For example, clipboard "x" with stored "x" does nothing,
                // although the clipboard was already cleared.
                if (newLink.isNotEmpty() && newLink != (RefPreferences.store.decodeString("lst_lk") ?: "")) {
                    AnalyticsLogger.logEventWithValue("check_link", "from", "clip")
                    target.handleLink(newLink)
                }
            }
            else -> {
                target as HomeFragment
                val store = RefPreferences.store
                // The default of true means the first run shows the guide. The flag is cleared
                // before the guideView check, so the guide never shows again.
                if (store.decodeBool("first_use", true)) {
                    store.encode("first_use", false)
                    // Prevents adding a second guide view.
                    if (target.guideView == null) {
                        target.guideView = GuideView(target.requireContext()).apply {
                            setBackgroundColor(Color.parseColor("#E0000000"))
                            elevation = 8f
                        }
                        // The guide covers the whole root view.
                        target.binding!!.root.addView(
                            target.guideView,
                            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        )
                        target.guideView!!.setView(
                            target.binding!!.imgV,
                            ResumeAction(
                                target
                            )
                        )
                        // Logged only when a guide is actually created.
                        AnalyticsLogger.logEvent("show_guide")
                    }
                }
            }
        }
    }
}
