/*
 * Checks LaunchActivity in three cases. A plain launch starts MainActivity, finishes itself, and
 * leaves HomeFragment visible. Back is ignored only when the intent carries the isReload extra. A
 * ready launch interstitial in AdCache is shown first, and MainActivity opens only after it. The
 * ad cache and the four AdCache flags are reset before and after each test.
 */
package twitter.videosaver.gif.downloader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.InterstitialAdState;
import ads.InterstitialContentCallback;
import app.ads.HomeFragment;
import app.adloader.AdCache;
import app.adloader.AdIdEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import twitter.videosaver.gif.downloader.R;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    // Ad state is static and survives between tests; a request left loading would block the next launch.
    @Before
    @After
    public void resetAds() {
        AdCache.adCache.clear();
        for (kotlin.Pair<String, AtomicBoolean> flag : java.util.Arrays.asList(AdCache.launchFlag, AdCache.homeNavFlag,
                AdCache.enterSwitchFlag, AdCache.parseAdFlag)) {
            // Each flag is a pair whose second part is the AtomicBoolean; every flag goes back to
            // false.
            flag.getSecond().set(false);
        }
    }

    private static Intent nextStarted(Activity activity) {
        Intent next = null;
        // Advances the looper 100 ms at a time, up to 300 times, until an activity start is
        // recorded; returns null if none is.
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void launchReachesMainActivityOnHomeTab() {
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent next = nextStarted(controller.get());
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // LaunchActivity finishes itself once it hands over to MainActivity.
        assertTrue(controller.get().isFinishing());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // One step of looper time lets the fragment transaction commit before the tab is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Fragment tab = main.get().getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        assertTrue(tab instanceof HomeFragment);
        assertTrue(tab.isVisible());
        // The home screen's view model listens on the process-wide EventBus until destroyed.
        main.pause().stop().destroy();
    }

    // Up to resume the launch screen is still waiting (the progress animation runs once it is drawn).
    private static LaunchActivity resumedLaunch(Intent intent) {
        // Unlike setup(), this chain stops before visible(), so the activity's window is never
        // made visible.
        return Robolectric.buildActivity(LaunchActivity.class, intent).create().start().postCreate(null).resume().get();
    }

    @Test
    public void backIsIgnoredOnlyWhenReloading() {
        Intent reload = new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class)
                .putExtra("isReload", true);
        LaunchActivity reloading = resumedLaunch(reload);
        // While reloading, back neither finishes the screen nor stops the hand-over to
        // MainActivity.
        reloading.onBackPressed();
        assertFalse(reloading.isFinishing());
        Intent next = nextStarted(reloading);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        LaunchActivity plain = resumedLaunch(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
        plain.onBackPressed();
        // Without the extra, back finishes the launch screen.
        assertTrue(plain.isFinishing());
    }

    @Test
    public void readyLaunchAdIsShownBeforeMainActivity() {
        InterstitialAdState ad = new InterstitialAdState(new AdIdEntry("launch", "test-launch", "i", 1));
        // Expiry is set a minute ahead, so the ad has not expired when the launch checks it.
        ad.expiresAt = System.currentTimeMillis() + 60_000L;
        // Starts true, so the assert below fails if show() never ran.
        boolean[] mainStartedAtShow = {true};
        ad.interstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                super.show(activity);
                // Shown is reported inside show(); dismissal comes later, and only then may Main open.
                mainStartedAtShow[0] = shadowOf(activity).peekNextStartedActivity() != null;
            }
        };
        // The full-screen callback is given the ad state, whose listener LaunchActivity sets to
        // its LaunchActivityCallback, as asserted below.
        ad.interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(ad));
        AdCache.INSTANCE.addAd("launch", ad);

        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = nextStarted(launch);
        assertTrue(ad.listener instanceof LaunchActivityCallback);
        // peekNextStartedActivity does not consume the intent, so nextStarted still finds the
        // MainActivity start afterwards.
        assertFalse(mainStartedAtShow[0]);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
