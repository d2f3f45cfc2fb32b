package guide

import androidx.viewpager.widget.ViewPager
import twitter.videosaver.gif.downloader.R
import twitter.videosaver.gif.downloader.ui.guide.GuideActivity

/**
 * Moves the focused dot to the shown page. Back stays disabled until the last page has been
 * reached once, so the guide is not dismissed by accident before it was read.
 */
class GuidePageListener(val activity: GuideActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        activity.indicatorViews.forEachIndexed { index, dot ->
            dot.setImageResource(if (index == position) R.drawable.bg_circle_focus else R.drawable.bg_circle_normal)
        }
        if (position == activity.pageFragments.size - 1) {
            activity.backEnabled = true
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
