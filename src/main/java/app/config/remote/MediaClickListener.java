package app.config.remote;

import app.ui.list.MediaAdapter;
import app.ui.list.MediaListFragment;

import history.HistoryItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import twitter.videosaver.gif.downloader.ui.preview.SurfActivity;

/**
 * Opens the preview pager on an album cell. It holds the list the adapter was built from, so a
 * cell's position is the file's index in the pager.
 */
public final class MediaClickListener implements MediaAdapter.OnItemClickListener {

    public final MediaListFragment fragment;
    public final List<HistoryItem> items;

    public MediaClickListener(MediaListFragment fragment, List<HistoryItem> items) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(items, "items");
        this.fragment = fragment;
        // Copied for the same reason as in MediaAdapter: the "all" list is MediaStore's live one.
        this.items = new ArrayList<>(items);
    }

    @Override
    public final void onItemClick(int position) {
        if (position < 0 || position >= this.items.size()) {
            return;
        }
        SurfActivity.Companion.start(this.fragment.requireContext(), this.items, position, false);
    }
}
