/*
 * Runs the app's main screen. It builds the view binding and initialises the Twitter SDK when
 * `Twee.instance` has key parts. It keeps `HomeFragment` in the content frame and lays
 * `HistoryFragment` over it when the history tab is chosen. Shared plain-text links reach
 * `handleLink` from `onResume` or `onNewIntent` and are posted on the EventBus as `LinkEvent`s.
 * Interstitial ads from `AdCache` come before opening the album and before every other tab switch.
 * `isHomeShown` and `switchCount` are the shared tab state that `switchToTab`, the static
 * `switchTab` and `onBackPressed` read and update.
 */
package twitter.videosaver.gif.downloader.ui

import ads.InterstitialAdState
import app.adloader.AdCache
import app.adloader.AdLoader
import app.adloader.LaunchCallback
import app.analytics.AnalyticsLogger
import anim.AnimationEndListener
import anim.CloseDetailTask
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import core.BaseActivity
import app.ui.binding.MainContentBinding
import events.LinkEvent
import app.history.HistoryFragment
import app.ads.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.greenrobot.eventbus.EventBus
import history.RefPreferences
import app.action.DispatchRunnable
import app.action.RunnableTask
import twitter.videosaver.gif.downloader.R
import twitter.videosaver.gif.downloader.base.Twee
import twitter.videosaver.gif.downloader.ui.guide.GuideActivity
import twitter.videosaver.gif.downloader.ui.preview.AlbumActivity

/**
 * Main scope delegation gives the activity a coroutine scope bound to the main dispatcher. The
 * activity is the single click listener for the tab and toolbar views.
 */
class MainActivity : BaseActivity(), CoroutineScope by MainScope(), View.OnClickListener {

    /**
     * Counts the tab switches that actually happened, and its parity decides whether an ad is
     * tried. Requests for the tab already shown return before the increment, so they don't change
     * the parity.
     */
    private var switchCount: Int = 0

    /**
     * Casts the binding that `createViewBinding` builds. Using it before that binding exists fails
     * at runtime.
     */
    private val ui: MainContentBinding get() = binding as MainContentBinding

    override fun createViewBinding(): ViewBinding {
            // The layout is inflated without a parent, so the root's layout params come from the
            // window once `onCreate` sets it as content.
            val view = LayoutInflater.from(this).inflate(R.layout.activity_main, null,
                false)
            // every child is required; the first missing one aborts with its resource name
            fun <T : View> required(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
            // The views are passed by position, so this order must match the `MainContentBinding`
            // constructor. The layout root must be a `ConstraintLayout` or the cast throws.
            return MainContentBinding(view as ConstraintLayout,
                required<View>(R.id.bg_loading),
                required<View>(R.id.bg_preview),
                required<FrameLayout>(R.id.frame_layout),
                required<Group>(R.id.group_loading),
                required<Group>(R.id.group_preview),
                required<ImageView>(R.id.ic_album),
                required<ImageView>(R.id.ic_help),
                required<ImageView>(R.id.ic_twee),
                required<ImageView>(R.id.icon_history),
                required<ImageView>(R.id.icon_home),
                required<LinearLayout>(R.id.layout_loading),
                required<ConstraintLayout>(R.id.layout_preview),
                required<LinearLayout>(R.id.layout_select),
                required<TextView>(R.id.loading_checking),
                required<ImageView>(R.id.loading_rotate),
                required<TextView>(R.id.pad_content),
                required<Button>(R.id.pad_download),
                required<ImageView>(R.id.pad_icon),
                required<ImageView>(R.id.pad_img),
                required<TextView>(R.id.pad_user),
                required<View>(R.id.radio_history),
                required<View>(R.id.radio_home),
                required<TextView>(R.id.tv_history),
                required<TextView>(R.id.tv_home),
                required<TextView>(R.id.tv_title),
                required<TextView>(R.id.tv_toast))
        }

    /** default status: is on the home page */
    private var isHomeShown = true

    /**
     * Runs on the main looper so it can touch views. Any message it receives hides the status
     * text, whatever the message holds.
     */
    private val toastHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            ui.statusText.visibility = View.GONE
        }
    }

    /**
     * Lazy single instances: `switchTab` adds and removes the same `HistoryFragment` object each
     * time, and `onCreate` places this `HomeFragment`.
     */
    private val homeFragment: HomeFragment by lazy {
        HomeFragment()
    }

    private val historyFragment: HistoryFragment by lazy {
        HistoryFragment()
    }

    /**
     * Once the guide has been seen, a link shared to the app is handled right away;
     * otherwise the root view gets its pending work posted.
     */
    override fun onResume() {
        super.onResume()

        // Returns at once while the stored `has_guide` flag is false (the default when it has
        // never been written). Then neither a shared link nor the posted dispatch runs.
        if (!RefPreferences.store.decodeBool("has_guide", false)) {
            return
        }

        intent?.let {
            if (it.action == Intent.ACTION_SEND && "text/plain" == it.type) {
                val link = it.getStringExtra(Intent.EXTRA_TEXT)
                if (!link.isNullOrEmpty()) {
                    // Handled once: later resumes don't bring it back over a newer link.
                    it.removeExtra(Intent.EXTRA_TEXT)
                    handleLink(link)
                    return
                }
            }
        }

        // Reached when there is no usable shared link. Posting defers the `DispatchRunnable` until
        // the root view's next message-queue turn.
        ui.root.post(DispatchRunnable(this))
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Handles the new intent directly. `setIntent` isn't called, so `onResume` still reads the
        // intent that started the activity.
        if (intent != null && Intent.ACTION_SEND == intent.action && "text/plain" == intent.type) {
            val link = intent.getStringExtra(Intent.EXTRA_TEXT)
            if (!link.isNullOrEmpty()) {
                handleLink(link)
            }
        }
    }

    fun handleLink(link: String) {
        // Only text containing `twitter` is acted on; any other shared text is ignored. The switch
        // here calls `switchTab` directly, so it skips the ad check and leaves `switchCount`
        // unchanged.
        if (link.contains("twitter")) {
            // switch to home page
            if (!isHomeShown) {
                // If history is showing, switchTab removes it and selects the home tab before the
                // link is posted.
                switchTab(true, this)
            }
            // hand the link to the event bus
            EventBus.getDefault().post(LinkEvent(link))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ui.root)

        // The SDK is set up only when `parts` holds entries. `parts[0]` and `parts[1]` are used as
        // the key and secret of the auth config.
        val twee = Twee.instance
        if (!twee.parts.isNullOrEmpty()) {
            Twitter.initialize(
                TwitterConfig.Builder(twee)
                    .logger(DefaultLogger(Log.DEBUG))
                    .twitterAuthConfig(
                        TwitterAuthConfig(
                            twee.parts!![0],
                            twee.parts!![1]
                        )
                    )
                    .debug(true)
                    .build()
            )
        }

        // `replace` puts the home fragment in the frame once. History is later added on top of it
        // and removed again, so home is never re-created by a tab switch.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frame_layout, homeFragment)
            setReorderingAllowed(true)
            commit()
        }

        ui.homeTab.setOnClickListener(this)
        ui.historyTab.setOnClickListener(this)
        ui.tweeIcon.setOnClickListener(this)

        ui.albumIcon.setOnClickListener(this)
        ui.helpIcon.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            // Tab clicks go through `switchToTab`, so they pass the ad check and the alternate
            // counting.
            R.id.radio_home -> switchToTab(home = true)

            R.id.radio_history -> switchToTab(home = false)

            R.id.ic_twee -> {
                AnalyticsLogger.logEvent("click_twitter")
                try {
                    // When the app isn't installed this intent is null, and the exception from
                    // `startActivity` is caught and only printed.
                    val launchIntent = packageManager.getLaunchIntentForPackage("com.twitter.android")
                    startActivity(launchIntent)
                } catch (e: Exception) {e.printStackTrace()}
            }

            R.id.ic_album -> {
                AnalyticsLogger.logEvent("click_album")
                (AdCache.pollAd(AdCache.enterSwitchFlag.first) as? InterstitialAdState)?.apply {
                    // The album opens only after the ad is dismissed or fails to show. With no
                    // interstitial in the cache, the `run` branch opens it at once.
                    listener = object : LaunchCallback {
                        override fun onAdDismissed() {
                            startActivity(Intent(this@MainActivity, AlbumActivity::class.java))
                        }
                        override fun onAdFailed() {
                            startActivity(Intent(this@MainActivity, AlbumActivity::class.java))
                        }
                        override fun onAdShown() {
                            // do nothing.
                        }
                    }
                    show(this@MainActivity)
                    System.currentTimeMillis()
                    HomeFragment.status
                }?: run {
                    startActivity(Intent(this, AlbumActivity::class.java))
                }
            }

            R.id.ic_help -> {
                AnalyticsLogger.logEvent("click_guide")
                startActivity(Intent(this, GuideActivity::class.java))
            }
        }
    }

    /**
     * Switches tabs; every other switch first shows a ready ad when there is one.
     *
     * @param home  true :home, false: history
     */
    fun switchToTab(home: Boolean) {
        (home && isHomeShown || !home && !isHomeShown).toString()

        // Selecting the tab already shown is a no-op and doesn't count as a switch.
        if ((!home && !isHomeShown) || (home && isHomeShown)) return
        // Even counts try a cached interstitial, and the switch waits for its callback. For
        // example, the first switch (count 0) shows an ad if one is ready, and the second (count
        // 1) switches directly.
        if (switchCount % 2 == 0) {
            (AdCache.pollAd(AdCache.enterSwitchFlag.first) as? InterstitialAdState)?.apply {
                listener = TabSwitchCallback(home, this@MainActivity)
                show(this@MainActivity)
            }?: switchTab(home, this@MainActivity)
        } else {
            switchTab(home, this@MainActivity)
            // After a switch with no ad attempt, a new ad is requested for the same slot so one
            // may be ready for the next even-count switch.
            AdLoader().requestAd(AdCache.enterSwitchFlag, null)
        }
        switchCount++
    }

    /**
     * Ad callback for a pending tab switch; onAdShown leaves the tab as it is.
     */
    class TabSwitchCallback(
        private val home: Boolean,
        private val activity: MainActivity
    ) : LaunchCallback {

        /**
         * Dismissal and failure both complete the pending switch, so the tab still changes when
         * the ad can't be shown.
         */
        override fun onAdDismissed() {
            switchTab(home, activity)
        }

        override fun onAdShown() {
            System.currentTimeMillis()
            HomeFragment.status
        }

        override fun onAdFailed() {
            switchTab(home, activity)
        }
    }

    fun showToast(status: String) {
        // A new status cancels the pending hide task before the text is shown again.
        toastHandler.removeCallbacksAndMessages(null)
        ui.statusText.text = status
        ui.statusText.visibility = View.VISIBLE
        // The status text stays visible for 2000 ms before the posted task runs.
        toastHandler.postDelayed(RunnableTask(this), 2000)
    }

    fun hideTipOverlay() {
        // Stops the loading icon's animation before hiding the group, so the animation doesn't
        // keep running on a hidden view.
        ui.loadingIcon.clearAnimation()
        ui.loadingGroup.visibility = View.GONE
    }

    /**
     * Slides the preview panel in or out while fading its background.
     *
     * @param show true to slide in, false to slide out
     */
    fun animateBanner(
        show: Boolean,
        startAction: (() -> Unit)? = null,
        endAction: (() -> Unit)? = null
    ) {
        val alphaAnimation: AlphaAnimation
        val translateAnimation: TranslateAnimation

        if (show) {
            alphaAnimation = AlphaAnimation(0f, 1f)
            // The slide distance is the panel's top offset plus its measured height. For example,
            // y = 400 and height = 600 start it 1000 px lower, then move it up to its laid-out
            // place.
            translateAnimation = TranslateAnimation(
                0f,
                0f,
                (ui.innerLayout.y + ui.innerLayout.measuredHeight),
                0f
            )
        } else {
            alphaAnimation = AlphaAnimation(1f, 0f)
            translateAnimation = TranslateAnimation(
                0f,
                0f,
                0f,
                (ui.innerLayout.y + ui.innerLayout.measuredHeight)
            )
        }

        alphaAnimation.apply {
            duration = 500
            interpolator = LinearInterpolator()
        }

        translateAnimation.apply {
            duration = 500
            interpolator = DecelerateInterpolator()
            // Only the slide carries the listener, so `startAction` and `endAction` follow the
            // slide. The fade runs for the same 500 ms beside it.
            setAnimationListener(
                AnimationEndListener(
                    startAction,
                    endAction
                )
            )
        }

        // Both animations start together on separate views: the panel slides while the background
        // fades.
        ui.innerLayout.startAnimation(translateAnimation)
        ui.previewBackground.startAnimation(alphaAnimation)
    }

    companion object {
        /**
         * Swaps the visible tab fragment and updates the tab icons and colors.
         *
         * @param home true :home, false: history
         * @param activity the activity instance itself
         */
        @JvmStatic
        fun switchTab(home: Boolean, activity: MainActivity) {
            // Each branch returns if that tab is already shown. This keeps the history fragment
            // from being added twice or removed when it isn't there.
            if (home) {
                if (activity.isHomeShown) return

                // Removing history uncovers the home fragment that has stayed in the frame
                // underneath.
                activity.supportFragmentManager.beginTransaction().apply {
                    remove(activity.historyFragment)
                    commit()
                }

                activity.ui.homeIcon.setImageResource(R.drawable.ic_home_selected)
                activity.ui.homeText.setTextColor(Color.parseColor("#1CA0F2"))
                activity.ui.historyIcon.setImageResource(R.drawable.ic_history)
                activity.ui.historyText.setTextColor(Color.parseColor("#A1ADB2"))

                activity.isHomeShown = true
            } else {
                if (!activity.isHomeShown) return
                else activity.isHomeShown = false

                activity.ui.homeIcon.setImageResource(R.drawable.ic_home)
                activity.ui.homeText.setTextColor(Color.parseColor("#A1ADB2"))
                activity.ui.historyIcon.setImageResource(R.drawable.ic_list_selected)
                activity.ui.historyText.setTextColor(Color.parseColor("#1CA0F2"))

                // History is added over home rather than replacing it, so home's state is kept for
                // the return switch.
                activity.supportFragmentManager.beginTransaction().apply {
                    add(R.id.frame_layout, activity.historyFragment)
                    setReorderingAllowed(true)
                    commit()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back closes the topmost thing first: the loading overlay, then the preview panel (slid
        // out with `CloseDetailTask` as its end action), then the history tab. Only after these
        // does the default back behaviour run.
        val handled = when {
                (ui.loadingGroup.visibility == View.VISIBLE) -> { hideTipOverlay();true }

                (ui.previewGroup.visibility == View.VISIBLE) -> {
                    ui.innerLayout.clearAnimation()
                    animateBanner(false, endAction = CloseDetailTask(this@MainActivity))
                    true
                }

                // Going back from history uses `switchToTab`, so it counts as a switch and may
                // show an ad first.
                !isHomeShown -> { switchToTab(home = true);true }

                else -> false
                }
        if (handled) return

        super.onBackPressed()
    }
}
