/*
 * Drives AdLoader and AdCache end to end under Robolectric. A request names a placement through a
 * pair of name and AtomicBoolean loading flag. Ids come from the activated remote config, loaded
 * ads go into the static AdCache, and the listener is told the outcome on the main looper. Tests
 * pick the ids by activating a Base64 JSON config, and they make loads fail through static
 * failLoads switches on the interstitial and native ad loader classes. Since that state is static,
 * reset runs both before and after each test.
 */
package app.adloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.AdState;
import ads.InterstitialAdState;
import ads.NativeAdController;
import history.RemoteConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    /**
     * Lists all seven placement flags so that reset and the failure test can walk every one of
     * them.
     */
    private static final List<kotlin.Pair<String, AtomicBoolean>> FLAGS = Arrays.asList(AdCache.launchFlag,
            AdCache.startDownFlag, AdCache.parseAdFlag, AdCache.enterSwitchFlag, AdCache.backFlag,
            AdCache.homeNavFlag, AdCache.historyNavFlag);

    /** Records every result it is told. */
    private static final class Results implements AdLoadListener {
        /**
         * Keeps every call in order, so a listener told twice shows up as a second element.
         */
        final List<Boolean> got = new ArrayList<>();

        @Override
        public void onResult(boolean success) {
            got.add(success);
        }
    }

    // Cache, flags and config are static and outlive a test.
    @Before
    @After
    public void reset() throws Exception {
        // Both load kinds succeed again unless a test turns failure on.
        InterstitialAd.failLoads = false;
        com.google.android.gms.ads.AdLoader.failLoads = false;
        AdCache.adCache.clear();
        // A flag left set would make the next test's request wait on a load that never runs.
        for (kotlin.Pair<String, AtomicBoolean> flag : FLAGS) {
            flag.getSecond().set(false);
        }
        // Drops any config a test activated, so a test that activates none reads the defaults, as
        // requestCachesAdAndTellsListener expects.
        RemoteConfig.config.activatedConfigsCache.put(null);
    }

    /** Activates a "zdzq" value for the given adConfig, Base64 of its JSON as LoadAdCoroutine reads it. */
    private static void useAdConfig(JSONObject adConfig) throws Exception {
        // For example, {"back":[]} becomes {"adConfig":{"back":[]}} before it is encoded.
        String json = new JSONObject().put("adConfig", adConfig).toString();
        String zdzq = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        // The encoded text is activated as the "zdzq" key, with empty extra arrays and objects
        // around it.
        RemoteConfig.config.activatedConfigsCache.put(new com.google.firebase.remoteconfig.internal.ConfigContainer(
                new JSONObject().put("zdzq", zdzq), new Date(), new JSONArray(), new JSONObject()));
    }

    /** Entries as "id,yxj,lx". */
    private static JSONArray ids(String... entries) throws Exception {
        JSONArray list = new JSONArray();
        for (String entry : entries) {
            // "top,3,n" becomes {"id":"top","yxj":3,"lx":"n"}. A non-numeric middle part throws
            // from parseInt, and fewer than three parts throw on indexing.
            String[] part = entry.split(",");
            list.put(new JSONObject().put("id", part[0]).put("yxj", Integer.parseInt(part[1])).put("lx", part[2]));
        }
        return list;
    }

    private static Results request(AdLoader loader, kotlin.Pair<String, AtomicBoolean> flag) {
        Results results = new Results();
        // The request returns before the load finishes, so the results are read only after idling.
        loader.requestAd(flag, results);
        idleUntilTold(results);
        return results;
    }

    // Loads report on the main looper; a little more idling shows whether a listener is told twice.
    private static void idleUntilTold(Results results) {
        // Idles at most 100 rounds of 50 ms, about five seconds of looper time, until the first
        // result arrives.
        for (int i = 0; i < 100 && results.got.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The extra 200 ms gives a second report the chance to arrive before the caller checks the
        // list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static InterstitialAdState cached(String id, int priority, long expiresAt) {
        // Type "i" makes it an interstitial entry. The placement is always "launch", whatever key
        // the ad is added under.
        InterstitialAdState ad = new InterstitialAdState(new AdIdEntry("launch", id, "i", priority));
        // Expiry is set directly, so tests can make an ad already stale or still live without
        // waiting.
        ad.expiresAt = expiresAt;
        return ad;
    }

    @Test
    public void requestCachesAdAndTellsListener() {
        // The shipped remote config default gives the ids.
        Results results = request(new AdLoader(), AdCache.launchFlag);
        // Exactly one successful report: the listener is not told twice.
        assertEquals(Collections.singletonList(true), results.got);
        // The loading flag is cleared once the load completes.
        assertFalse(AdCache.launchFlag.getSecond().get());
        AdState ad = AdCache.pollAd("launch");
        assertTrue(ad instanceof InterstitialAdState);
        // A fresh ad stays valid for more than 50 minutes from now.
        assertTrue(ad.expiresAt > System.currentTimeMillis() + 50 * 60_000L);
    }

    @Test
    public void idsAreTriedAndAdsPolledByPriority() throws Exception {
        // Highest yxj first; an unknown type is skipped; "n" loads a native ad.
        useAdConfig(new JSONObject().put("home_nav", ids("low,1,i", "top,3,n", "mid,2,i", "odd,9,x")));
        assertEquals(Collections.singletonList(true), request(new AdLoader(), AdCache.homeNavFlag).got);
        AdState ad = AdCache.pollAd("home_nav");
        assertTrue(ad instanceof NativeAdController);
        assertEquals("top", ad.entry.id);
        // A loaded native ad carries a non-null holder.
        assertNotNull(((NativeAdController) ad).holder);

        long later = System.currentTimeMillis() + 60_000L;
        // Ads are added with priorities 1, 3, 2; polling returns 3 and then 2, so order follows
        // priority, not insertion, and each poll removes the ad it returns.
        AdCache.INSTANCE.addAd("launch", cached("one", 1, later));
        AdCache.INSTANCE.addAd("launch", cached("three", 3, later));
        AdCache.INSTANCE.addAd("launch", cached("two", 2, later));
        assertEquals("three", AdCache.pollAd("launch").entry.id);
        assertEquals("two", AdCache.pollAd("launch").entry.id);
    }

    @Test
    public void expiredAdsAreDroppedAndLiveOnesServeRequests() {
        long now = System.currentTimeMillis();
        // An expiry one millisecond in the past counts as already expired.
        InterstitialAdState expired = cached("old", 5, now - 1);
        AdCache.INSTANCE.addAd("launch", expired);
        // Checking and polling both drop the expired ad, which is why it is added again below.
        assertFalse(AdCache.hasAd("launch"));
        assertNull(AdCache.pollAd("launch"));

        // An expired ad does not satisfy a request: a new one is loaded.
        AdCache.INSTANCE.addAd("launch", expired);
        assertEquals(Collections.singletonList(true), request(new AdLoader(), AdCache.launchFlag).got);
        AdState fresh = AdCache.pollAd("launch");
        assertNotNull(fresh);
        // The request loaded a new ad instead of handing back the stale one.
        assertTrue(fresh != expired);
        // Only the new ad remains: the expired one was removed, not kept behind it.
        assertNull(AdCache.pollAd("launch"));

        // A live cached ad serves the request without another load.
        InterstitialAdState live = cached("live", 1, now + 60_000L);
        AdCache.INSTANCE.addAd("launch", live);
        assertEquals(Collections.singletonList(true), request(new AdLoader(), AdCache.launchFlag).got);
        // The very same live object comes back, and the empty queue afterwards shows that no extra
        // load ran.
        assertSame(live, AdCache.pollAd("launch"));
        assertNull(AdCache.pollAd("launch"));
    }

    @Test
    public void secondRequestWhileLoadingWaitsForIt() {
        // As the app does it: LaunchActivity's loader asks first, a later screen's own loader asks again.
        new AdLoader().requestAd(AdCache.parseAdFlag, null);
        Results waiting = request(new AdLoader(), AdCache.parseAdFlag);
        assertEquals(Collections.singletonList(true), waiting.got);
        // One cached ad shows that the waiting request did not start a second load.
        assertEquals(1, AdCache.adCache.get("parse_ad").size());
    }

    @Test
    public void requestsWithoutAnAdEndAsFailure() throws Exception {
        useAdConfig(new JSONObject().put("back", new JSONArray()).put("start_down", ids("a,2,i", "b,1,n")));
        // An empty id list fails at once, and the listener gets a single false.
        assertEquals(Collections.singletonList(false), request(new AdLoader(), AdCache.backFlag).got);
        // A placement missing from the config has no ids either.
        assertEquals(Collections.singletonList(false), request(new AdLoader(), AdCache.enterSwitchFlag).got);

        // With both load kinds failing, each of start_down's two ids fails in turn before the
        // single false is reported.
        InterstitialAd.failLoads = true;
        com.google.android.gms.ads.AdLoader.failLoads = true;
        assertEquals(Collections.singletonList(false), request(new AdLoader(), AdCache.startDownFlag).got);
        assertFalse(AdCache.hasAd("start_down"));
        // Each failure clears the loading flag, so the placement can be requested again.
        for (kotlin.Pair<String, AtomicBoolean> flag : FLAGS) {
            assertFalse(flag.getFirst(), flag.getSecond().get());
        }
    }
}
