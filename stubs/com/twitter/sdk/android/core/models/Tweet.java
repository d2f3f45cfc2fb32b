// Stand-in for the post API client (Twitter Kit): models.Tweet, parsed by Gson from the post JSON.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

public class Tweet {
    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("text")
    public String text;

    @SerializedName("user")
    public User user;

    @SerializedName("extended_entities")
    public TweetEntities extendedEntities;
}
