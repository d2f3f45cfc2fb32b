/*
 * Holds a layout's Group, image, title, subtitle and ViewPager, every one of them stored as
 * passed. getRoot returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

public final class PagerInfoBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final Group group;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   /**
    * This is the androidx ViewPager, so callers supply a PagerAdapter to fill it; nothing is set
    * on it here.
    */
   @NonNull
   public final ViewPager viewPager;

   /**
    * titleText and subtitleText sit side by side with the same type, so swapping them compiles but
    * shows each text in the other's view.
    */
   public PagerInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
       @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull TextView subtitleText,
       @NonNull ViewPager viewPager) {
      this.rootView = rootView;
      this.group = group;
      this.imageView = imageView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.viewPager = viewPager;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
