// Stand-in for the post API client (Twitter Kit): TwitterConfig and its Builder.
package com.twitter.sdk.android.core;

import android.content.Context;

/**
 * Unlike Twitter Kit, this Builder drops the auth config and debug flag; only the logger is kept.
 */
public class TwitterConfig {
    final Logger logger;

    private TwitterConfig(Logger logger) {
        this.logger = logger;
    }

    public static class Builder {
        private Logger logger;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
        }

        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public Builder twitterAuthConfig(TwitterAuthConfig twitterAuthConfig) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(logger != null ? logger : new DefaultLogger(android.util.Log.INFO));
        }
    }
}
