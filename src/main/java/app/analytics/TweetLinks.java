/*
 * Builds a tweet's web link from a screen name and a numeric id, and reads the id back out of such
 * a link; each method returns null on bad input.
 */
package app.analytics;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

public final class TweetLinks {
    public static final Uri buildTweetUri(String screenName, long tweetId) {
        String url;
        if (tweetId <= 0) {
            return null;
        }
        // A null or empty name is replaced by a placeholder account name, so the link still has
        // that path segment.
        if (TextUtils.isEmpty(screenName)) {
            url = String.format(Locale.US, "https://twitter.com/%s/status/%d?ref_src=twsrc%%5Etwitterkit", Arrays.copyOf(new Object[]{"twitter_unknown", Long.valueOf(tweetId)}, 2));
            Intrinsics.checkNotNullExpressionValue(url, "java.lang.String.format(locale, format, *args)");
        } else {
            url = String.format(Locale.US, "https://twitter.com/%s/status/%d?ref_src=twsrc%%5Etwitterkit", Arrays.copyOf(new Object[]{screenName, Long.valueOf(tweetId)}, 2));
            Intrinsics.checkNotNullExpressionValue(url, "java.lang.String.format(locale, format, *args)");
        }
        return Uri.parse(url);
    }

    // Takes the sixth "/"-separated part of the link and drops any query string.
    @Nullable
    public static final Long parseTweetId(@NotNull String link) {
        Intrinsics.stringPlus("link is :", link);
        try {
            List split = StringsKt.split((CharSequence) StringsKt.split(link, new String[]{"/"}, false, 0).get(5), new String[]{"?"}, false, 0);
            // A link with fewer than six parts, or a non-numeric id, throws and is caught below,
            // giving null.
            return Long.valueOf(Long.parseLong((String) split.get(0)));
        } catch (Exception e) {
            Intrinsics.stringPlus("getTweetId: ", e.getLocalizedMessage());
            return null;
        }
    }
}
