// Stand-in for the post API client (Twitter Kit): Logger.
package com.twitter.sdk.android.core;

public interface Logger {
    void d(String tag, String text);
}
