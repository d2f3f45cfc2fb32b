/*
 * Row type of the history table, with one row per downloaded media file, and also Serializable.
 * Every column except id is final, and the main constructor requires the six text fields other
 * than path to be non-null. equals and hashCode both cover all ten fields, so items with the same
 * content but different ids are unequal. The second constructor lets callers pass id 0 so the
 * database assigns one on insert.
 */
package history;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Entity(tableName = "table_history")
public final class HistoryItem implements Serializable {
    
    /**
     * id is the only writable field. An id of 0 is sent as NULL on insert, so the table generates
     * a value for it.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    @NotNull
    @ColumnInfo(name = "user")
    public final String user;

    @NotNull
    @ColumnInfo(name = "screen_name")
    public final String screenName;

    @NotNull
    @ColumnInfo(name = "profile_icon")
    public final String profileIcon;

    @NotNull
    @ColumnInfo(name = "content")
    public final String content;

    @ColumnInfo(name = "is_video")
    public final boolean isVideo;

    @NotNull
    @ColumnInfo(name = "origin_url")
    public final String url;

    @NotNull
    @ColumnInfo(name = "preview_url")
    public final String previewUrl;

    /**
     * path may be null or empty; GroupMediaContinuation treats both cases, and a missing file, as
     * unavailable.
     */
    @Nullable
    @ColumnInfo(name = "path")
    public final String path;

    /**
     * Sort key for both comparators in GroupMediaContinuation, which put larger values first.
     */
    @ColumnInfo(name = "add_time")
    public final long addTime;

    
    public HistoryItem(
            long id,
            @NotNull String user,
            @NotNull String screenName,
            @NotNull String profileIcon,
            @NotNull String content,
            boolean isVideo,
            @NotNull String url,
            @NotNull String previewUrl,
            @Nullable String path,
            long addTime
    ) {
        // All six @NotNull strings go through checkNotNullParameter before any field is set; path is nullable and
        // skips the check.
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(profileIcon, "profileIcon");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(previewUrl, "previewUrl");
        this.id = id;
        this.user = user;
        this.screenName = screenName;
        this.profileIcon = profileIcon;
        this.content = content;
        this.isVideo = isVideo;
        this.url = url;
        this.previewUrl = previewUrl;
        this.path = path;
        this.addTime = addTime;
    }


    // bit 0 of mask means the id is left at its default of 0
    public HistoryItem(
            long id, String user, String screenName, String profileIcon, String content, boolean isVideo, 
            String url, String previewUrl, String path, long addTime, int mask
    ) {
        // With mask 1 a passed id of, say, 42 is replaced by 0, which the insert turns into a
        // generated key; with mask 0 or 2, the 42 is kept.
        this( (mask & 1) != 0 ? 0L : id, user, screenName, profileIcon, content, isVideo, url, previewUrl, path, addTime);
    }

    @Override
    public boolean equals( @Nullable Object other ) {
        if ( this == other ) {
            return true;
        }
        if ( !(other instanceof HistoryItem)) {
            return false;
        }
        HistoryItem entity = (HistoryItem) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if ( this.id != entity.id ) {
            return false;
        } else if ( !Intrinsics.areEqual(this.user, entity.user) ) {
            return false;
        } else if ( !Intrinsics.areEqual(this.screenName, entity.screenName) ) {
            return false;
        } else if ( !Intrinsics.areEqual(this.profileIcon, entity.profileIcon) ) {
            return false;
        } else if ( !Intrinsics.areEqual(this.content, entity.content) ) {
            return false;
        } else if ( this.isVideo != entity.isVideo ) {
            return false;
        } else if ( !Intrinsics.areEqual(this.url, entity.url) ) {
            return false;
        } else if ( !Intrinsics.areEqual(this.previewUrl, entity.previewUrl) ) {
            return false;
        } else if ( !Intrinsics.areEqual(this.path, entity.path) ) {
            return false;
        } else {
            return this.addTime == entity.addTime;
        }
    }

    @Override
    public int hashCode() {
        long idValue = this.id;
        // Each long is folded into an int as (int) (v ^ v >>> 32), so id 1 gives 1. The running
        // value is multiplied by 31 before each next field is added.
        int result = (((int) (idValue ^ (idValue >>> 32))) * 31 + this.user.hashCode()) * 31;
        result = (result + this.screenName.hashCode()) * 31;
        result = (result + this.profileIcon.hashCode()) * 31;
        result = (result + this.content.hashCode()) * 31;

            // isVideo adds 1 or 0 at its place in the chain.
            result += this.isVideo ? 1 : 0;

        result = (result * 31 + this.url.hashCode()) * 31;
        result = (result + this.previewUrl.hashCode()) * 31;

        // path is the only field with a null check; a null path adds 0.
        int hash = (result + (this.path == null ? 0 : this.path.hashCode())) * 31;

        long addTime = this.addTime;
        return hash + ((int) (addTime ^ (addTime >>> 32)));
    }

    @NotNull
    @Override
    public String toString() {
        // Prints every field in declaration order, as in HistoryItem(id=3, user=..., ...,
        // addTime=...).
        return "HistoryItem(id=" + this.id + ", " +
               "user=" + this.user + ", " +
               "screenName=" + this.screenName + ", " +
               "profileIcon=" + this.profileIcon + ", " +
               "content=" + this.content + ", " +
               "isVideo=" + this.isVideo + ", " +
               "url=" + this.url + ", " +
               "previewUrl=" + this.previewUrl + ", " +
               "path=" + this.path + ", " +
               "addTime=" + this.addTime + ')';
    }

}
