/*
 * Drives the history RecyclerView: row 0 is an ad slot and each later row shows one HistoryItem
 * from a list shared with MediaStore.groups. onCreateViewHolder picks the ad or item layout from
 * the view type that getItemViewType returns. onBindViewHolder either starts an ad request, whose
 * AdBindingListener fills the card later, or binds the item's images and text and attaches click
 * listeners. Those listeners report back through the public listener field, which is null until
 * some other class sets it.
 */
package app.history;

import app.adloader.AdCache;
import app.adloader.AdLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.ui.ItemClickListener;

import history.MediaStore;

import java.util.LinkedList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import twitter.videosaver.gif.downloader.R;

public final class HistoryAdapter extends RecyclerView.Adapter {

    @NotNull
    public LinkedList<HistoryItem> items;

    @Nullable
    public HistoryActionListener listener;

    @NotNull
    public final Context context;

    // One extra row at the top for the ad slot.
    @Override
    public int getItemCount() {
        // With three items the count is 4: position 0 is the ad and positions 1 to 3 show items 0
        // to 2.
        return this.items.size() + 1;
    }

    public HistoryAdapter(@NotNull Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The field points to the same list object as MediaStore.groups, not a copy, so a change
        // made through either name is visible through the other.
        this.items = MediaStore.groups;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        Intrinsics.checkNotNullParameter((HistoryViewHolder) viewHolder, "holder");
        if(position == 0) {
            // Every bind of row 0 starts a new request. The return skips item binding because no
            // HistoryItem belongs to this row.
            new AdLoader().requestAd(AdCache.historyNavFlag, new AdBindingListener(this, (HistoryViewHolder) viewHolder));
            return;
        }
        View view = ((HistoryViewHolder) viewHolder).view;
        ImageView previewImage = (ImageView) view.findViewById(R.id.img_preview);
        ImageView typeImage = (ImageView) view.findViewById(R.id.img_type);
        ImageView userImage = (ImageView) view.findViewById(R.id.img_user);
        TextView userText = (TextView) view.findViewById(R.id.tv_user);
        TextView contentText = (TextView) view.findViewById(R.id.tv_content);
        ImageView moreButton = (ImageView) view.findViewById(R.id.img_more);
        // Positions are shifted by one for the ad slot, so position 1 reads element 0.
        Object obj = this.items.get(position - 1);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position - 1]");
        HistoryItem postItem = (HistoryItem) obj;
        Glide.with(this.context).load(postItem.iconUrl).transform(new CircleCrop()).into(userImage);
        userText.setText(postItem.userName);
        contentText.setText(postItem.content);
        if(postItem.isVideo) {
            typeImage.setImageResource(R.drawable.ic_video);
        } else {
            typeImage.setImageResource(R.drawable.ic_pic);
        }
        Glide.with(this.context).load(postItem.previewUrl).centerCrop().into(previewImage);
        // The click listeners capture this exact button and item, so a recycled holder gets
        // listeners for its new item on every bind.
        moreButton.setOnClickListener(new MoreClickListener(this, moreButton, postItem));
        ((HistoryViewHolder) viewHolder).view.setOnClickListener(new ItemClickListener(this, postItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = viewType == 0 ? LayoutInflater.from(this.context).inflate(R.layout.layout_history_ad, parent, false) : LayoutInflater.from(this.context).inflate(R.layout.layout_hsitory_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new HistoryViewHolder(view);
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final View view;
        public HistoryViewHolder(@NotNull View view) {
            super(view);
            this.view = view;
        }

    }

    public interface HistoryActionListener {
        void onItemSelected(@NotNull HistoryItem postItem);

        void onMoreClicked(@NotNull View view, @NotNull HistoryItem postItem);
    }
}
