// Stand-in for the post API client (Twitter Kit): TwitterAuthConfig.
package com.twitter.sdk.android.core;

// The replacement server does not check the key pair; it is only checked for null.
public class TwitterAuthConfig {
    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        if (consumerKey == null || consumerSecret == null) {
            throw new IllegalArgumentException("TwitterAuthConfig must not be created with null consumer key or secret.");
        }
    }
}
