package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import history.HistoryItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import twitter.videosaver.gif.downloader.R;

/**
 * Album grid: one cell per downloaded file, showing its picture (a video's first frame) and a
 * video badge.
 */
public final class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {

    @NotNull
    public final Context context;

    /**
     * A copy: the "all" tab is handed MediaStore.items, which the regroup job rewrites on a
     * worker thread.
     */
    @NotNull
    public final List<HistoryItem> items;

    /** Read at click time, so it may be set after the adapter is attached. */
    @Nullable
    public OnItemClickListener clickListener;

    public MediaAdapter(@NotNull Context context, @NotNull List<HistoryItem> items) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(items, "items");
        this.context = context;
        this.items = new ArrayList<>(items);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NotNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_media, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new MediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull MediaViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        HistoryItem item = this.items.get(position);
        ImageView preview = holder.view.findViewById(R.id.img_preview);
        ImageView type = holder.view.findViewById(R.id.img_type);
        Glide.with(this.context).load(item.path).centerCrop().into(preview);
        type.setVisibility(item.isVideo ? View.VISIBLE : View.GONE);
        // The position is read when the click happens, so a recycled cell reports the item it
        // now shows.
        holder.view.setOnClickListener(view -> {
            int current = holder.getAdapterPosition();
            OnItemClickListener listener = this.clickListener;
            if (listener != null && current != RecyclerView.NO_POSITION) {
                listener.onItemClick(current);
            }
        });
    }

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final View view;

        public MediaViewHolder(@NotNull View view) {
            super(view);
            this.view = view;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
