/*
 * Holds one saved post for the history list: preview and avatar image URLs, user and screen names,
 * text, post URL, a video flag, a list of media entries and the time it was added. All fields are
 * final and set once in the constructor. equals, hashCode and toString all use the nine fields in
 * the same order, so two items with equal fields compare equal and hash alike.
 */
package app.history;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HistoryItem {

    @NotNull    public final String previewUrl;

    @NotNull  public final String iconUrl;

    @NotNull   public final String userName;

    @NotNull public final String screenName;

    @NotNull  public final String content;

    @NotNull    public final String url;
    
    public final boolean isVideo;

    /**
     * The elements are history.HistoryItem, a different class from this one despite the shared
     * simple name.
     */
    @NotNull     public final ArrayList<history.HistoryItem> mediaList;

    public final long addTime;

    public HistoryItem(@NotNull String previewUrl, @NotNull String iconUrl, @NotNull String userName, @NotNull String screenName, @NotNull String content, @NotNull String url, boolean isVideo, @NotNull ArrayList<history.HistoryItem> mediaList, long addTime) {
        // A null string argument throws, and the message names it preview, icon, name and so on
        // rather than by its field name; mediaList and the primitive arguments are not checked.
        Intrinsics.checkNotNullParameter(previewUrl, "preview");
        Intrinsics.checkNotNullParameter(iconUrl, "icon");
        Intrinsics.checkNotNullParameter(userName, "name");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(url, "url");
        this.previewUrl = previewUrl;
        this.iconUrl = iconUrl;
        this.userName = userName;
        this.screenName = screenName;
        this.content = content;
        this.url = url;
        this.isVideo = isVideo;
        this.mediaList = mediaList;
        this.addTime = addTime;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof HistoryItem)) {
            return false;
        }
        HistoryItem postItem = (HistoryItem) obj;
        // Fields are compared with null-tolerant equality in declaration order, and the method
        // stops at the first difference. mediaList is compared by its own equals.
        if(!Intrinsics.areEqual(this.previewUrl, postItem.previewUrl)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.iconUrl, postItem.iconUrl)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.userName, postItem.userName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.screenName, postItem.screenName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.content, postItem.content)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.url, postItem.url)) {
            return false;
        }
        if(this.isVideo != postItem.isVideo) {
            return false;
        }
        if(!Intrinsics.areEqual(this.mediaList, postItem.mediaList)) {
            return false;
        }
        return this.addTime == postItem.addTime;
    }

    @Override
    public int hashCode() {        
        // The six strings are folded in one after another, multiplying the running total by 31
        // each time.
        int fieldsHash = (((((this.previewUrl.hashCode() * 31 + this.iconUrl.hashCode()) * 31 + this.userName.hashCode()) * 31 + this.screenName.hashCode()) * 31 + this.content.hashCode()) * 31 + this.url.hashCode()) * 31;
        // isVideo adds 1 when true and 0 when false before the next multiply.
        int videoFlag = this.isVideo ? 1 : 0;
        int videoHash = videoFlag;
        if(videoFlag != 0) {
            videoHash = 1;
        }
        int listHash = (this.mediaList.hashCode() + ((fieldsHash + videoHash) * 31)) * 31;
        long time = this.addTime;
        // The 64-bit time is folded to an int by XORing its two halves. For addTime 2^32 + 5 the
        // halves are 1 and 5, which gives 4.
        return listHash + ((int) (time ^ (time >>> 32)));
    }

    @Override
    @NotNull
    public String toString() {        
        // The text is labelled PostItem and uses the short keys preview, icon, name and list
        // instead of the field names.
        StringBuilder builder = new StringBuilder("PostItem(preview=");
        builder.append(this.previewUrl);
        builder.append(", icon=");
        builder.append(this.iconUrl);
        builder.append(", name=");
        builder.append(this.userName);
        builder.append(", screenName=");
        builder.append(this.screenName);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", isVideo=");
        builder.append(this.isVideo);
        builder.append(", list=");
        builder.append(this.mediaList);
        builder.append(", addTime=");
        builder.append(this.addTime);
        builder.append(')');
        return builder.toString();
    }
    
}
