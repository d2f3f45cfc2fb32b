// Stand-in for the post API client (Twitter Kit): models.TweetEntities (the post's extended_entities).
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TweetEntities {
    @SerializedName("media")
    public List<MediaEntity> media;
}
