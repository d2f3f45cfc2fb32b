// Stand-in for the post API client (Twitter Kit): TwitterAuthConfig.
package com.twitter.sdk.android.core;

// The replacement server does not check the key pair; it is kept only so the config is whole.
public class TwitterAuthConfig {
    final String consumerKey;
    final String consumerSecret;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        if (consumerKey == null || consumerSecret == null) {
            throw new IllegalArgumentException("TwitterAuthConfig must not be created with null consumer key or secret.");
        }
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }
}
