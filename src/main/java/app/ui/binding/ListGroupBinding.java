package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * List binding that exposes the mask, a Group and the RecyclerView. No adapter or layout
 * manager is held here.
 */
public final class ListGroupBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final View bgMask;

   @NonNull
   public final Group group;

   @NonNull
   public final RecyclerView recyclerView;

   /** The empty-state group, under the name the history popup uses. */
   @NonNull
   public final Group empty;

   /**
    * Argument order must match the caller exactly, since several parameters could be confused by
    * position.
    */
   public ListGroupBinding(@NonNull ConstraintLayout rootView, @NonNull View bgMask,
       @NonNull Group group, @NonNull ImageView emptyImage,
       @NonNull RecyclerView recyclerView, @NonNull TextView emptyText) {
      this.rootView = rootView;
      this.bgMask = bgMask;
      this.group = group;
      this.recyclerView = recyclerView;
      this.empty = group;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
