package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import s1.a_2;

/**
 * Keeps the root, image and progress bar of one layout. The fields point at the live views rather
 * than copies.
 */
public final class ProgressBinding implements a_2 {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final ProgressBar progressBar;

   public ProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
       @NonNull ProgressBar progressBar) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.progressBar = progressBar;
   }

   /**
    * Always returns the same root instance given at construction.
    */
   @Override
   @NonNull
   public View a() {
      return rootView;
   }
}
