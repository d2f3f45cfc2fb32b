/*
 * A single click listener serves two different rows, chosen by the constructor that built it. Each
 * constructor stores a kind, a target and an item in untyped fields, and onClick casts them back
 * according to the kind. Kind 0 pairs a HistoryAdapter with an app.history.HistoryItem. Kind 1
 * pairs a SurfActivity with a history.HistoryItem, which is a different class.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.history.HistoryAdapter;

import history.HistoryItem;

import kotlin.jvm.internal.Intrinsics;

import twitter.videosaver.gif.downloader.ui.preview.SurfActivity;
import twitter.videosaver.gif.downloader.ui.preview.VideoActivity;

/**
 * Kind 0 is a history row, which goes to the adapter's listener; kind 1 is the play button of a
 * video page in SurfActivity, which opens the player on that file.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * These fields are final, so a listener keeps the role its constructor gave it, and the casts
     * in onClick always match the kind.
     */
    public final int kind;
    public final Object target;
    public final Object item;

    public ItemClickListener(HistoryAdapter adapter, app.history.HistoryItem postItem) {
        kind = 0;
        target = adapter;
        item = postItem;
    }

    public ItemClickListener(SurfActivity activity, HistoryItem mediaItem) {
        kind = 1;
        target = activity;
        item = mediaItem;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are ever set, so the default branch is the kind 1 case.
        switch (kind) {
            case 0: {
                HistoryAdapter adapter = (HistoryAdapter) target;
                app.history.HistoryItem postItem = (app.history.HistoryItem) item;
                // These checks throw right away if a constructor was given null, before the
                // adapter or the item is used.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(postItem, "$item");
                // Read at click time, like MoreClickListener: no listener, no action.
                HistoryAdapter.HistoryActionListener listener = adapter.listener;
                if (listener != null) {
                    listener.onItemSelected(postItem);
                }
                return;
            }
            default: {
                SurfActivity activity = (SurfActivity) target;
                HistoryItem mediaItem = (HistoryItem) item;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(mediaItem, "$item");
                Intent intent = new Intent(activity, VideoActivity.class);
                intent.putExtra("source", mediaItem.path);
                activity.startActivity(intent);
            }
        }
    }
}
