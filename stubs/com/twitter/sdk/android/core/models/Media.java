// Stand-in for the post API client (Twitter Kit): models.Media, an uploaded media item only a decompiled fragment reads.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

public class Media {
    @SerializedName("media_id_string")
    public String mediaIdString;
}
