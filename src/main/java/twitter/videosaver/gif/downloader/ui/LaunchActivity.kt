/*
 * Runs the splash screen. It inflates a logo and progress layout and starts background loading of
 * remote config, history and install referrer. It then waits for both a referrer answer (capped at
 * 9 seconds) and the launch ad request, and animates the progress bar to 1000. When the animation
 * ends, it shows a ready interstitial ad or opens MainActivity. Coroutines run in the MainScope
 * delegated by the class, and CrashReportHandler catches failures of the main launch.
 */
package twitter.videosaver.gif.downloader.ui

import ads.InterstitialAdState
import app.adloader.AdCache
import app.adloader.AdLoader
import app.analytics.AnalyticsLogger
import app.listener.LaunchAnimationListener
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.binding.ProgressBinding
import com.android.installreferrer.api.InstallReferrerClient
import core.BaseActivity
import history.MediaStore
import history.RefPreferences
import history.RemoteConfig
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import logo.LogoRunnable
import referrer.InstallReferrerCallback
import referrer.InstallReferrerHelper
import referrer.RefState
import twitter.videosaver.gif.downloader.R
import twitter.videosaver.gif.downloader.base.Twee

class LaunchActivity : BaseActivity(), CoroutineScope by MainScope() {

    companion object {

        @JvmStatic
        fun goToMain(activity: LaunchActivity) {
            val intent = Intent(activity, MainActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }

    }

    /**
     * Because it is keyed with CoroutineExceptionHandler.Key, adding it to a context replaces any
     * other exception handler already in that context.
     */
    private val exceptionHandler: CoroutineExceptionHandler = CrashReportHandler(CoroutineExceptionHandler.Key)

    override fun createViewBinding(): ViewBinding {
        val view = LayoutInflater.from(this).inflate(R.layout.activity_launch, null, false)
        // missingId follows the lookup in progress, so the exception names the first required view
        // that was absent.
        var missingId = R.id.img_logo
        val imageView: ImageView? = ViewBindings.findChildViewById(view, R.id.img_logo)
        if (imageView != null) {
            missingId = R.id.progress_bar
            val progressBar: ProgressBar? = ViewBindings.findChildViewById(view, R.id.progress_bar)
            if (progressBar != null) {
                // The layout root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return ProgressBinding(view as ConstraintLayout, imageView, progressBar)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    private var progressAnimator: ValueAnimator? = null
    /**
     * Animates from the bar's current progress to 1000 over duration ms, so a bar at 300 with
     * duration 500 covers the last 700 units in 500 ms. Starting a new run cancels the previous
     * one, and onEnd fires only for a run that was not cancelled.
     */
    private fun animateProgress(duration: Long, isAccelerate: Boolean, onEnd: () -> Unit) {
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofInt(
            ((getBinding() as ProgressBinding).progressBar.progress),
            1000
        ).apply {
            interpolator = if (isAccelerate)
                AccelerateInterpolator() else DecelerateInterpolator()
            this.duration = duration
            addUpdateListener(LaunchAnimationListener(this@LaunchActivity))
            // Android calls onAnimationEnd after onAnimationCancel as well, so this per-animator
            // flag keeps a cancelled run from invoking onEnd.
            var cancelled = false
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    if (!cancelled) {
                        onEnd.invoke()
                    }
                }

                override fun onAnimationCancel(animator: Animator) {
                    cancelled = true
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })
            start()
        }
    }

    private val adManager = AdLoader()

    /**
     * Set from the isReload extra. While it is true, back presses are ignored.
     */
    private var reloadRequested = false

    override fun onBackPressed() {
        if (!reloadRequested) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView((getBinding() as ProgressBinding).root)
        reloadRequested = intent.getBooleanExtra("isReload", false)
        try {
            // A failed fetch is only printed, and the launch goes on without it.
            RemoteConfig.config.fetch()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AnalyticsLogger.logEventWithValue("launch", "isReload", reloadRequested.toString())
        val country = Locale.getDefault().country
        val lan = Locale.getDefault().language
        AnalyticsLogger.logEventWithValue("user_lan","lan",lan+"-"+country)
        // These GlobalScope jobs are not tied to the activity's MainScope, so they keep running
        // after the activity is destroyed.
        GlobalScope.launch(Dispatchers.IO) {
            MediaStore.loadHistory()
        }
        GlobalScope.launch { InstallReferrerHelper.loadRef(RefState) }
        (getBinding() as ProgressBinding).imageView.post(LogoRunnable(this))
        launch(Dispatchers.Main + exceptionHandler) {

            // withTimeoutOrNull turns a 9000 ms timeout into null, and that result is discarded.
            // This async always yields 1, whether the referrer answered or not.
            val referrerWait = async(Dispatchers.Main) {
                withTimeoutOrNull(9000) {
                    suspendCancellableCoroutine<Boolean> { continuation ->
                        val context = Twee.getAppContext()
                        val isRef = RefPreferences.getIsRef()
                        // A stored value of 0 or more is already resolved, and above 0 means
                        // referred. Otherwise InstallReferrerCallback resumes continuation.
                        if (isRef >= 0) {
                            continuation.resume(isRef > 0)
                            return@suspendCancellableCoroutine
                        }

                        AnalyticsLogger.logEvent("start_ref")
                        val start = System.currentTimeMillis()
                        val referrerClient = InstallReferrerClient.newBuilder(context).build()
                        // Stored on InstallReferrerHelper so the client can be reached outside
                        // this coroutine.
                        InstallReferrerHelper.referrerClient = referrerClient
                        referrerClient.startConnection(
                            InstallReferrerCallback(
                                context,
                                start,
                                continuation
                            )
                        )
                    }
                }
                1
            }
            // Runs at the same time as the referrer wait, so the splash lasts as long as the
            // slower of the two.
            val adRequest = async(Dispatchers.Main) {
                adManager.requestAdAwait(AdCache.launchFlag)
                1
            }
            referrerWait.await()
            adRequest.await()
            // shouldFinish is checked here and again when the animation ends, because each wait
            // can take several seconds.
            if (shouldFinish) {
                finish()
                return@launch
            }
            animateProgress(500, true) {
                if (shouldFinish) {
                    finish()
                    return@animateProgress
                }
                // Any result of pollAd that is not an InterstitialAdState, null included, sends
                // the user straight to MainActivity.
                val ad = AdCache.pollAd(AdCache.launchFlag.first)
                if (ad !is InterstitialAdState) {
                    goToMain(this@LaunchActivity)
                    return@animateProgress
                }
                // The listener is set before show so it receives the ad's events.
                ad.listener = LaunchActivityCallback(this@LaunchActivity)
                ad.show(this@LaunchActivity)
            }//app launch animation
        }

        // These slots are requested without callbacks, so they load alongside the launch ad and
        // can be used by later screens.
        adManager.requestAd(AdCache.homeNavFlag, null)
        adManager.requestAd(AdCache.enterSwitchFlag, null)
        adManager.requestAd(AdCache.parseAdFlag, null)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending launch-ad callback under launchFlag.first, so adManager does not
        // keep it after the activity is gone.
        adManager.pendingCallbacks.remove(AdCache.launchFlag.first)
    }

}
