/*
 * Captures a list layout's views once in the constructor and never reassigns them.
 */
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
 * Holds the Group and RecyclerView of a list layout, plus the root that getRoot() returns.
 */
public final class ListBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final Group group;

   /**
    * Only the reference is held here; attaching an adapter and a layout manager is left to the
    * callers that use this field.
    */
   @NonNull
   public final RecyclerView recyclerView;

   public ListBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
       @NonNull ImageView emptyImage, @NonNull RecyclerView recyclerView,
       @NonNull TextView emptyText) {
      this.rootView = rootView;
      this.group = group;
      this.recyclerView = recyclerView;
   }

   /**
    * Returns the same rootView on every call, as the layout's outermost view.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
