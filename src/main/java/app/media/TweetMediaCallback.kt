/*
 * Turns a Twitter SDK tweet lookup into a TweetInfo for the channel listener. On success each
 * media entity becomes a MediaEntry: photos keep their image URL, videos add every mp4 variant
 * with a resolution taken from its URL, and animated GIFs take their first variant. A failed
 * lookup, a tweet without media, or a GIF with no variants is reported through onEmpty instead, so
 * each callback gives the listener exactly one reply.
 */
package app.media

import app.analytics.AnalyticsLogger
import app.media.model.MediaEntry
import app.media.model.TweetInfo
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.models.Tweet

class TweetMediaCallback(private val listener: MediaFetcher.ChannelListener, private val link: String, private val parser: MediaFetcher) : Callback<Tweet>() {

    override fun failure(exception: TwitterException) {
        // message is nullable, so toString logs the text "null" when the exception carries none.
        AnalyticsLogger.logEventWithValue("tweeapi_failed", "msg", exception.message.toString())
        // Without a reply the parse would wait forever behind the loading overlay.
        listener.onEmpty()
    }

    override fun success(result: Result<Tweet>) {
        val tweet = result.data
        val extendedEntities = tweet.extendedEntities
        val mediaList = extendedEntities?.media
        // A missing extended entities object and an empty media list both fall to the parse_empty
        // branch.
        if (mediaList != null && mediaList.isNotEmpty()) {
            val userHandle = tweet.user.screenName
            val profileUrl = tweet.user.profileImageUrl
            val userName = tweet.user.name
            val tweetText = tweet.text
            val createdAt = tweet.createdAt
            // previewUrl is overwritten for each entity, so the TweetInfo carries the URL of the
            // last one, preferring the https form when it is present.
            var previewUrl = ""
            val media = ArrayList<MediaEntry>()
            mediaList.forEach { entity ->
                previewUrl = if (!entity.mediaUrlHttps.isNullOrEmpty()) entity.mediaUrlHttps else entity.mediaUrl
                when (entity.type) {
                    "photo" -> {
                        // fileName is the last path segment with any query dropped, lowercased; for
                        // example ".../AbC.JPG?x=1" gives "abc.jpg".
                        val fileName = previewUrl.split("/").last().split("?")[0].lowercase()
                        media.add(MediaEntry("photo", previewUrl, fileName, null))
                    }
                    "video" -> {
                        //avoid m3u8 play list url - not supported
                        entity.videoInfo.variants.forEach { variant ->
                            if (variant.contentType == "video/mp4") {
                                val url = variant.url
                                // The resolution is the path segment that comes right after "vid"
                                // segment.
                                val resolution = url.split("/")[url.split("/").indexOf("vid") + 1]
                                val fileName = url.split("/").last().split("?")[0].lowercase()
                                media.add(MediaEntry("video", url, fileName, resolution))
                            }
                        }
                        // Sorting by resolution length and then reversing puts longer ones
                        // first.
                        if (media.size > 1) media.sortWith(LengthComparator())
                        // The reverse runs even with a single entry and covers the whole list,
                        // including entries added for earlier entities.
                        media.reverse()
                    }
                    "animated_gif" -> {
                        val variants = entity.videoInfo.variants
                        if (variants.size > 0) {
                            val url = variants[0].url
                            val fileName = url.split("/").last().split("?")[0].lowercase()
                            media.add(MediaEntry("gif", url, fileName, null))
                        } else {
                            // A GIF with no variants ends the parse here with onEmpty, dropping
                            // any entries already collected, so onSuccess is not called.
                            listener.onEmpty()
                            return
                        }
                    }
                    else -> {
                    }
                }
            }
            AnalyticsLogger.logEvent("parse_success")
            listener.onSuccess(TweetInfo(profileUrl, userName, userHandle, userHandle, tweetText, createdAt, previewUrl, link, media))
        } else {
            AnalyticsLogger.logEventWithValue("parse_empty", "link", link)
            listener.onEmpty()
        }
    }

    // Orders entries by the length of their resolution; entries without one come first
    private class LengthComparator : Comparator<MediaEntry> {
        override fun compare(o: MediaEntry?, o2: MediaEntry?): Int {
            return compareValues(o?.resolution?.length, o2?.resolution?.length)
        }
    }
}
