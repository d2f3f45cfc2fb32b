/*
 * Builds Tweet objects with Gson from hand-written JSON, feeds them to TweetMediaCallback and
 * records what it reports to a MediaFetcher.ChannelListener. A fetched post with usable media
 * yields a TweetInfo whose media list is checked for each media type; a post without usable media,
 * and a failed fetch, produce one onEmpty call instead. parse wraps one media object in a tweet
 * and asserts that exactly one of the two outcomes happened.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.media.model.MediaEntry;
import app.media.model.TweetInfo;
import com.google.gson.Gson;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How a fetched post becomes the media choices of the preview. */
@RunWith(RobolectricTestRunner.class)
public class TweetMediaCallbackTest {
    private static final String LINK = "https://twitter.com/u/status/1";

    @Test
    public void mediaChoicesFollowTheMediaType() {
        // Three variants: one HLS playlist and two mp4 files, at 480x270 and 1280x720; the
        // playlist must be dropped.
        List<MediaEntry> video = parse("{\"type\":\"video\",\"media_url_https\":\"https://h/t.jpg\",\"video_info\":{\"variants\":["
                + "{\"content_type\":\"application/x-mpegURL\",\"url\":\"https://h/v/pl/1.m3u8\"},"
                + "{\"content_type\":\"video/mp4\",\"url\":\"https://h/v/vid/480x270/a.mp4?tag=1\"},"
                + "{\"content_type\":\"video/mp4\",\"url\":\"https://h/v/vid/1280x720/C.mp4\"}]}}");
        // Only mp4, the largest (longest size segment) first, named by its file.
        assertEquals(2, video.size());
        // The resolution is the path segment before the file name, and the file name is
        // lower-cased, so C.mp4 becomes c.mp4; for the other variant the query is stripped, so
        // a.mp4?tag=1 becomes a.mp4.
        assertEquals(new MediaEntry("video", "https://h/v/vid/1280x720/C.mp4", "c.mp4", "1280x720"), video.get(0));
        assertEquals("480x270", video.get(1).getResolution());
        assertEquals("a.mp4", video.get(1).getFileName());

        List<MediaEntry> gif = parse("{\"type\":\"animated_gif\",\"media_url_https\":\"https://h/t.jpg\",\"video_info\":{\"variants\":["
                + "{\"content_type\":\"video/mp4\",\"url\":\"https://h/g/x.mp4\"}]}}");
        // A GIF keeps its one mp4 variant under type "gif", with a null resolution.
        assertEquals(List.of(new MediaEntry("gif", "https://h/g/x.mp4", "x.mp4", null)), gif);

        List<MediaEntry> photo = parse("{\"type\":\"photo\",\"media_url_https\":\"https://h/p/AbC.JPG?x=1\"}");
        // A photo downloads media_url_https as given, query included, while its file name drops
        // the query and is lower-cased: AbC.JPG?x=1 becomes abc.jpg.
        assertEquals(List.of(new MediaEntry("photo", "https://h/p/AbC.JPG?x=1", "abc.jpg", null)), photo);

        // Nothing to offer: a GIF without variants, no media, a failed fetch.
        assertNull(parse("{\"type\":\"animated_gif\",\"media_url_https\":\"https://h/t.jpg\",\"video_info\":{\"variants\":[]}}"));
        // Null leaves out extended_entities altogether.
        assertNull(parse(null));
        Capture capture = new Capture();
        // A failed fetch with an HTTP error message must end in exactly one onEmpty call.
        new TweetMediaCallback(capture, LINK, new MediaFetcher()).failure(new TwitterException("HTTP request failed, Status: 404"));
        assertEquals(1, capture.empty);
    }

    // The media list handed on, or null when the callback reported no media.
    private static List<MediaEntry> parse(String mediaJson) {
        // Every tweet gets text and a user; extended_entities is added only when a media object is
        // given.
        String json = "{\"text\":\"t\",\"user\":{\"name\":\"U\",\"screen_name\":\"u\"}"
                + (mediaJson == null ? "" : ",\"extended_entities\":{\"media\":[" + mediaJson + "]}") + "}";
        Capture capture = new Capture();
        new TweetMediaCallback(capture, LINK, new MediaFetcher()).success(new Result<>(new Gson().fromJson(json, Tweet.class)));
        // Either onSuccess set info and onEmpty never ran, or info stayed null and onEmpty ran
        // exactly once.
        assertEquals(capture.info == null ? 1 : 0, capture.empty);
        return capture.info == null ? null : new ArrayList<>(capture.info.getMedia());
    }

    /**
     * Keeps the last TweetInfo it was given and counts onEmpty calls.
     */
    private static final class Capture implements MediaFetcher.ChannelListener {
        TweetInfo info;
        int empty;

        @Override
        public void onSuccess(TweetInfo info) {
            this.info = info;
        }

        @Override
        public void onEmpty() {
            empty++;
        }
    }
}
