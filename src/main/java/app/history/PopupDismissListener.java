/*
 * When the popup this listener is attached to is dismissed, hides the bgMask view in the given
 * HistoryFragment's binding.
 */
package app.history;

import android.view.View;
import android.widget.PopupWindow;

import app.ui.binding.ListGroupBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    
    public final HistoryFragment host;
    
    public PopupDismissListener(HistoryFragment historyFragment) {
        this.host = historyFragment;
    }

    @Override
    public final void onDismiss() {

        HistoryFragment fragment = this.host;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        ListGroupBinding binding = fragment.binding;

        View bgMask;
        // A null binding means there is no view to hide, so the dismissal does nothing instead of
        // throwing.
        if(binding == null) {
            bgMask = null;
        } else {
            bgMask = binding.bgMask;
        }
        if(bgMask != null) {
            bgMask.setVisibility(View.GONE);
        }
    }  
}
