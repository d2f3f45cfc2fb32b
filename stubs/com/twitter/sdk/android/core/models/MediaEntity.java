// Stand-in for the post API client (Twitter Kit): models.MediaEntity.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

public class MediaEntity {
    @SerializedName("media_url")
    public String mediaUrl;

    @SerializedName("media_url_https")
    public String mediaUrlHttps;

    // "photo", "video" or "animated_gif"
    @SerializedName("type")
    public String type;

    @SerializedName("video_info")
    public VideoInfo videoInfo;
}
