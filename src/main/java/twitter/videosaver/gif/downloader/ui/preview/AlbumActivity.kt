/*
 * Shows the album screen: a back image and a tab strip over a pager of three media list fragments,
 * filtered as "all", "video" and "photo". createBinding inflates the layout and resolves each
 * required child view. onCreate then installs the binding's root and links the pager to the tabs.
 * Tab captions are set only after that link is made.
 */
package twitter.videosaver.gif.downloader.ui.preview

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import base.BindingActivity
import com.google.android.material.tabs.TabLayout
import app.ui.binding.TabbedPagerBinding
import app.ui.list.MediaListFragment
import media.MediaPagerAdapter
import twitter.videosaver.gif.downloader.R
import app.ui.ViewClickListener

class AlbumActivity : BindingActivity<TabbedPagerBinding>() {

    override fun createBinding(): TabbedPagerBinding {
        val view = layoutInflater.inflate(R.layout.activity_album, null, false)
        // Tracks the view that is looked up, for the error message
        var id = R.id.img_back
        // The lookups run in this order and stop at the first miss. For example, with img_back
        // present but tab_layout missing, id holds tab_layout when the throw is reached.
        val imgBack = ViewBindings.findChildViewById<ImageView>(view, R.id.img_back)
        if (imgBack != null) {
            id = R.id.tab_layout
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.tab_layout)
            if (tabLayout != null) {
                id = R.id.tv_title
                val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                if (tvTitle != null) {
                    id = R.id.view_pager
                    val viewPager = ViewBindings.findChildViewById<ViewPager>(view, R.id.view_pager)
                    if (viewPager != null) {
                        // The root of activity_album must be a ConstraintLayout for this cast to
                        // succeed.
                        return TabbedPagerBinding(view as ConstraintLayout, imgBack, tabLayout, tvTitle, viewPager)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.imageView.setOnClickListener(ViewClickListener(this))

        val fragments = arrayListOf(
            MediaListFragment("all"),
            MediaListFragment("video"),
            MediaListFragment("photo")
        )

        binding.viewPager.setAdapter(MediaPagerAdapter(fragments, supportFragmentManager))
        // Linking the pager rebuilds the tabs from the adapter, so captions set before this call
        // would be replaced. Indices 0 to 2 follow the fragment order above, and getTabAt yields
        // null if there are fewer tabs.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.getTabAt(0)?.setText(getString(R.string.all))
        binding.tabLayout.getTabAt(1)?.setText(getString(R.string.video))
        binding.tabLayout.getTabAt(2)?.setText(getString(R.string.photo))
    }
}
