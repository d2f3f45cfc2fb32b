package guide

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import twitter.videosaver.gif.downloader.ui.guide.GuideActivity

/**
 * Pages are the activity's own fragment list, so page i is always pageFragments[i].
 */
class GuidePagerAdapter(val activity: GuideActivity, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return activity.pageFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return activity.pageFragments[position]
    }
}
