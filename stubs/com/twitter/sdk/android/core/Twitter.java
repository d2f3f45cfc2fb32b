// Stand-in for the post API client (Twitter Kit): Twitter, the entry point the app initializes.
package com.twitter.sdk.android.core;

public class Twitter {
    private static volatile TwitterConfig config;

    public static void initialize(TwitterConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("TwitterConfig must not be null.");
        }
        Twitter.config = config;
        config.logger.d("Twitter", "initialized, post API at " + TwitterApiClient.baseUrl());
    }

    static TwitterConfig config() {
        TwitterConfig current = config;
        // Same contract as the real kit: the API may only be used after initialize().
        if (current == null) {
            throw new IllegalStateException("Must initialize Twitter before using getInstance()");
        }
        return current;
    }
}
