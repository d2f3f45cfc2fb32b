/*
 * Shows a full-screen, swipeable preview of a list of history items, one page per item, with a
 * counter for the current position. Callers go through start, which stores the list and start
 * index in companion fields. The inner adapter reads those fields whenever the pager asks for a
 * count or a page, and onCreate restores the list from the saved bundle when the field is empty.
 * Videos get a thumbnail page with a play button and photos get a zoomable view. Opening the
 * screen requests an ad, and pressing back shows that ad when one is ready before the screen
 * closes.
 */
package twitter.videosaver.gif.downloader.ui.preview

import app.adloader.AdCache
import app.adloader.AdLoader
import app.adloader.LaunchCallback
import ads.InterstitialAdState
import app.analytics.AnalyticsLogger
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import base.BindingActivity
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import app.ui.ItemClickListener
import app.ui.binding.PagerInfoBinding
import history.HistoryItem
import java.util.Objects
import media.ImageItemClickListener
import twitter.videosaver.gif.downloader.R
import app.ui.ActionClickListener

class SurfActivity : BindingActivity<PagerInfoBinding>() {

    companion object {
        /**
         * The list and start index are passed through these static fields, not through the Intent,
         * so start must be called before the activity is created. A process that was killed gets
         * the list back from the saved state.
         */
        var items: List<HistoryItem>? = null
        private const val ITEMS = "items"

        // Java reads it too (ActionClickListener).
        @JvmField
        var startIndex = 0

        fun start(context: Context, list: List<HistoryItem>, index: Int, alone: Boolean) {
            items = list
            startIndex = index
            val intent = Intent(context, SurfActivity::class.java)
            // Android requires a new-task flag when an activity is started from a context that is
            // not an activity, such as the application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Builds pages on demand from the companion items list. The list must be set before the
     * adapter is attached and must keep its size while the pager shows it.
     */
    inner class SurfPagerAdapter : PagerAdapter() {

        override fun getCount(): Int {
            return items!!.size
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            // instantiateItem returns the page view itself as the key, so a page matches its key
            // only by identity with that view.
            return view == any
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = items!![position]
            val path = item.path
            // A video item gets a Glide-loaded image of its path and a play button that hands the
            // item to ItemClickListener. A photo item gets a PhotoView that fills the page, scaled
            // to fit, with the image loaded into it.
            val view: View = if (item.isVideo) {
                val view = LayoutInflater.from(this@SurfActivity)
                    .inflate(R.layout.layout_video_preview, null)
                val activity = this@SurfActivity
                Objects.requireNonNull(
                    activity,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
                )
                Glide.with(activity).load(path)
                    .into(view.findViewById<ImageView>(R.id.img_preview)!!)
                view.findViewById<ImageView>(R.id.img_play)!!.setOnClickListener(
                    ItemClickListener(
                        this@SurfActivity, item
                    )
                )
                view.setOnClickListener(ImageItemClickListener(this@SurfActivity))
                view
            } else {
                val photoView = PhotoView(this@SurfActivity)
                photoView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                photoView.scaleType = ImageView.ScaleType.FIT_CENTER
                val activity = this@SurfActivity
                Objects.requireNonNull(
                    activity,
                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
                )
                Glide.with(activity).load(path)
                    .into(photoView)
                photoView.setOnClickListener(ImageItemClickListener(this@SurfActivity))
                photoView
            }
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    val pagerAdapter = SurfPagerAdapter()

    override fun createBinding(): PagerInfoBinding {
        val view = layoutInflater.inflate(R.layout.activity_surf, null, false)
        // Tracks the view that is looked up, for the error message
        var id = R.id.group_action
        val groupAction = ViewBindings.findChildViewById<Group>(view, R.id.group_action)
        if (groupAction != null) {
            id = R.id.img_close
            val imgClose = ViewBindings.findChildViewById<ImageView>(view, R.id.img_close)
            if (imgClose != null) {
                id = R.id.tv_content
                val tvContent = ViewBindings.findChildViewById<TextView>(view, R.id.tv_content)
                if (tvContent != null) {
                    id = R.id.tv_num
                    val tvNum = ViewBindings.findChildViewById<TextView>(view, R.id.tv_num)
                    if (tvNum != null) {
                        id = R.id.view_pager
                        val viewPager = ViewBindings.findChildViewById<ViewPager>(view, R.id.view_pager)
                        if (viewPager != null) {
                            return PagerInfoBinding(view as ConstraintLayout, groupAction, imgClose, tvContent, tvNum, viewPager)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so a list set by start takes precedence over the
        // bundle. After the process is killed the field is null, and the saved list is used
        // instead.
        if (items == null) items = savedInstanceState?.getSerializable(ITEMS) as List<HistoryItem>?
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(binding.root)

        binding.imageView.setOnClickListener(ActionClickListener(this))

        AnalyticsLogger.logEvent("surf_show")

        // Preloads an ad using AdCache.backFlag; onBackPressed later polls AdCache with
        // backFlag.first.
        AdLoader().requestAd(AdCache.backFlag, null)

        binding.viewPager.setAdapter(pagerAdapter)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The counter is one-based: selecting position 2 in a list of 5 items shows 3/5.
            override fun onPageSelected(position: Int) {
                binding.subtitleText.text = "${position + 1}/${items!!.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // The title always comes from the first item's content, whatever page the pager starts on
        // or moves to. It is left unset when the list is empty.
        if (!items.isNullOrEmpty()) {
            binding.titleText.text = items!![0].content
        }

        binding.viewPager.setCurrentItem(startIndex)

        // The counter is set directly rather than left to onPageSelected, so it is filled even if
        // the pager fires no selection for the start page. For example, startIndex 0 with 4 items
        // shows 1/4.
        binding.subtitleText.text = "${startIndex + 1}/${items!!.size}"
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The list is copied into an ArrayList because the bundle needs a Serializable value and
        // the List type does not promise one. A null list is saved as empty, and the items
        // themselves must be serializable for the bundle to be written.
        outState.putSerializable(ITEMS, ArrayList(items.orEmpty()))
    }

    override fun onBackPressed() {
        AnalyticsLogger.logEvent("surf_back")
        // When a showable ad is present, the activity finishes only after the ad closes or fails.
        // onAdShown leaves it open.
        val state = AdCache.pollAd(AdCache.backFlag.first)
        // Any result that is not an InterstitialAdState, null included, falls through to the
        // normal back handling.
        if (state is InterstitialAdState) {
            state.listener = object : LaunchCallback {
                override fun onAdShown() {

                }

                override fun onAdDismissed() {
                    finish()
                }

                override fun onAdFailed() {
                    finish()
                }
            }
            state.show(this)
        } else {
            super.onBackPressed()
        }
    }
}
