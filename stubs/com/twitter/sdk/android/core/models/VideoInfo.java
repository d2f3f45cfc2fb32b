// Stand-in for the post API client (Twitter Kit): models.VideoInfo and its Variant.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoInfo {
    @SerializedName("variants")
    public List<Variant> variants;

    public static class Variant {
        @SerializedName("content_type")
        public String contentType;

        @SerializedName("url")
        public String url;
    }
}
