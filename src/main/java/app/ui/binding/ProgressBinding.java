/*
 * Holds a layout's image and framework ProgressBar under a ConstraintLayout root, all stored once
 * at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView imageView;

   /**
    * A standard ProgressBar, so determinate progress goes through setProgress and the
    * indeterminate mode through setIndeterminate.
    */
   @NonNull
   public final ProgressBar progressBar;

   public ProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
       @NonNull ProgressBar progressBar) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.progressBar = progressBar;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
