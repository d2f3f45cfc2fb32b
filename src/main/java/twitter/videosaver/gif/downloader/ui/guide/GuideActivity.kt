/*
 * Shows a paged guide. It builds the layout binding by hand, adds one dot indicator and one
 * GuideFragment per page, and attaches an adapter and a page listener to the ViewPager, both of
 * which are given this activity. indicatorViews and pageFragments are public and are filled only
 * in onCreate, so they are empty until it runs. Back presses do nothing while backEnabled is
 * false. After that, a cached interstitial ad is shown and closes the activity when it ends;
 * without one, the default back handling runs.
 */
package twitter.videosaver.gif.downloader.ui.guide

import ads.InterstitialAdState
import app.adloader.AdCache
import app.adloader.LaunchCallback
import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import base.BindingActivity
import app.ui.binding.PagerListBinding
import guide.GuideFragment
import guide.GuidePageListener
import guide.GuidePagerAdapter
import history.RefPreferences
import app.ui.ViewClickListener
import twitter.videosaver.gif.downloader.R
import util.DensityUtil

class GuideActivity : BindingActivity<PagerListBinding>() {

    /**
     * While false, onBackPressed returns at once; nothing in this class sets it to true.
     */
    var backEnabled = false
    /**
     * One dot per page, in page order; GuideFragment.PAGE is only the initial capacity.
     */
    val indicatorViews = ArrayList<ImageView>(GuideFragment.PAGE)
    /**
     * Parallel to indicatorViews: entry i is GuideFragment(i).
     */
    val pageFragments = ArrayList<Fragment>(GuideFragment.PAGE)

    override fun createBinding(): PagerListBinding {
        val view = layoutInflater.inflate(R.layout.activity_guide, null, false)
        // id is updated before each lookup, so when a lookup returns null the exception names the
        // first view that was missing.
        var id = R.id.img_back
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.img_back)
        if (imageView != null) {
            id = R.id.layout_indicator
            val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_indicator)
            if (linearLayout != null) {
                id = R.id.tv_title
                val textView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                if (textView != null) {
                    id = R.id.view_pager
                    val viewPager = ViewBindings.findChildViewById<ViewPager>(view, R.id.view_pager)
                    if (viewPager != null) {
                        // The cast needs activity_guide's root element to be a ConstraintLayout;
                        // any other root type throws ClassCastException here.
                        return PagerListBinding(view as ConstraintLayout, imageView, linearLayout, textView, viewPager)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun showAd(): Boolean {
        // Only an InterstitialAdState result shows an ad; any other result, including null, falls
        // through to false.
        val ad = AdCache.pollAd(AdCache.enterSwitchFlag.first)

        when (ad) {
            is InterstitialAdState -> {
                // The listener is set before show, so both a dismissed ad and a failed ad finish
                // the activity; a shown ad needs no action.
                ad.listener = object : LaunchCallback {
                    override fun onAdDismissed() {
                        finish()
                    }

                    override fun onAdShown() {
                    }

                    override fun onAdFailed() {
                        finish()
                    }
                }
                ad.show(this)

                // Returning true tells onBackPressed that the ad now handles leaving, so super is
                // not called as well.
                return true
            }
            else -> {

            }
        }
        return false
    }

    override fun onBackPressed() {
        if (!backEnabled) {
            return
        }

        if (showAd()) {
            return
        }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.imageView.setOnClickListener(ViewClickListener(this))

        // Makes a 10dp dot for each page. Only index 0 gets the focus drawable and no margin, and
        // the others get a 7dp start margin, e.g. with 3 pages: focus, normal+7dp, normal+7dp.
        for (index in 0 until GuideFragment.PAGE) {
            val circleIndicator = ImageView(this)
            val params = LinearLayout.LayoutParams(DensityUtil.dp(this, 10), DensityUtil.dp(this, 10))

            if (index == FIRST_INDEX) {
                circleIndicator.setImageResource(R.drawable.bg_circle_focus)
            } else {
                circleIndicator.setImageResource(R.drawable.bg_circle_normal)
                params.marginStart = DensityUtil.dp(this, 7)
            }

            circleIndicator.layoutParams = params
            indicatorViews.add(circleIndicator)
            binding.linearLayout.addView(circleIndicator)

            pageFragments.add(
                GuideFragment(
                    index
                )
            )
        }

        // The loop above must run first, because the adapter and the listener receive the
        // activity, whose lists are filled only there.
        binding.viewPager.adapter =
            GuidePagerAdapter(
                this,
                supportFragmentManager
            )
        binding.viewPager.addOnPageChangeListener(GuidePageListener(this))
        // Written on every creation of this activity, not only the first.
        RefPreferences.store.putBoolean("has_guide", true)

        AnalyticsLogger.logEvent("guide_show")
    }

    companion object {
        const val FIRST_INDEX = 0
    }
}
