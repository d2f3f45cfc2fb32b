/*
 * Forwards a tap on a history row's more button to the adapter's HistoryActionListener, passing
 * the button itself and the row's HistoryItem.
 */
package app.history;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class MoreClickListener implements View.OnClickListener {
    
    public final HistoryAdapter adapter;
    public final ImageView moreButton;
    public final HistoryItem item;

    public MoreClickListener(HistoryAdapter adapter, ImageView moreButton, HistoryItem item) {
        this.adapter = adapter;
        this.moreButton = moreButton;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        HistoryAdapter adapter = this.adapter;
        ImageView moreButton = this.moreButton;
        HistoryItem item = this.item;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The listener is read at click time, not at bind time, so a listener set after binding
        // still receives the click. When none is set the tap is ignored.
        HistoryAdapter.HistoryActionListener listener = adapter.listener;
        if(listener != null) {
            Intrinsics.checkNotNullExpressionValue(moreButton, "imgMore");
            listener.onMoreClicked(moreButton, item);
        }
    }
}
