package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TweetLinksTest {

    @Test
    public void tweetIdIsTakenFromPostLinks() {
        assertEquals(Long.valueOf(1234567890123L), TweetLinks.parseTweetId("https://twitter.com/someone/status/1234567890123"));
        assertEquals(Long.valueOf(42L), TweetLinks.parseTweetId("https://twitter.com/someone/status/42?s=20&t=abc"));
        assertEquals(Long.valueOf(42L), TweetLinks.parseTweetId("https://mobile.twitter.com/someone/status/42/photo/1"));
        // Not a post link, or no number where the id goes.
        assertNull(TweetLinks.parseTweetId("https://twitter.com/someone"));
        assertNull(TweetLinks.parseTweetId("https://twitter.com/someone/status/abc"));
        assertNull(TweetLinks.parseTweetId("hello"));
        // The history's "view" link leads back to the same post; no link for a missing id.
        assertEquals(Long.valueOf(42L), TweetLinks.parseTweetId(TweetLinks.buildTweetUri("someone", 42L).toString()));
        assertEquals("twitter_unknown", TweetLinks.buildTweetUri("", 42L).getPathSegments().get(0));
        assertNull(TweetLinks.buildTweetUri("someone", 0L));
    }
}
