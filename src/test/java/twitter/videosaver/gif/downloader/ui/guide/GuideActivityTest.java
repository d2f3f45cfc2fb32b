/*
 * Opens GuideActivity with has_guide reset to false. It checks that opening sets the flag, that
 * the pager has six pages with six indicator dots, that back is ignored, that the focused dot
 * follows the page, and that the button on the last page finishes the activity.
 */
package twitter.videosaver.gif.downloader.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import history.RefPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import twitter.videosaver.gif.downloader.R;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    private static int dotResource(LinearLayout dots, int index) {
        // Robolectric's shadow drawable records the resource id it was created from, which tells
        // focused dots from normal ones.
        return shadowOf(((android.widget.ImageView) dots.getChildAt(index)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pagesToLastPageWithDotsAndClosesWithItsButton() {
        // Reset first, so the true read below can only come from this launch.
        RefPreferences.store.putBoolean("has_guide", false);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Opening the guide is what lets shared links and the clipboard be handled on resume.
        assertTrue(RefPreferences.store.decodeBool("has_guide", false));

        ViewPager pager = guide.findViewById(R.id.view_pager);
        LinearLayout dots = guide.findViewById(R.id.layout_indicator);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(6, dots.getChildCount());
        guide.onBackPressed();
        // Back does not close the guide.
        assertFalse(guide.isFinishing());

        for (int page = 1; page < 6; page++) {
            // Passing false jumps straight to the page; idling lets the page-change handling
            // update the dots before they are checked.
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            for (int dot = 0; dot < 6; dot++) {
                assertEquals(dot == page ? R.drawable.bg_circle_focus : R.drawable.bg_circle_normal, dotResource(dots, dot));
            }
        }

        // Index 5 is the last of six pages; after the loop it is the current page, so its view
        // exists.
        View last = guide.getPageFragments().get(5).getView();
        View gotIt = last.findViewById(R.id.btn_got);
        assertEquals(View.VISIBLE, gotIt.getVisibility());
        gotIt.performClick();
        assertTrue(guide.isFinishing());
    }
}
