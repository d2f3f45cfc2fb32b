// Stand-in for the post API client (Twitter Kit): tweetcomposer.internal.util.ObservableScrollView, a type only decompiled fragments name.
package com.twitter.sdk.android.tweetcomposer.internal.util;

public class ObservableScrollView {
    // CleanupCallback implements it without overriding anything, so it declares no methods.
    public interface a_2 {
    }
}
