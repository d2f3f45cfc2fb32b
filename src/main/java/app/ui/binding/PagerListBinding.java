/*
 * Holds a layout's image, LinearLayout and ViewPager behind a ConstraintLayout root, stored once
 * as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

/**
 * This binding follows the same pattern: references to inflated views fixed at construction, with
 * the root returned by getRoot().
 */
public final class PagerListBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView imageView;

   /**
    * linearLayout is held as a plain container; any children inside it are reached through it
    * rather than through fields of their own.
    */
   @NonNull
   public final LinearLayout linearLayout;

   /**
    * This is the androidx ViewPager, so pages come from a PagerAdapter that callers attach; this
    * binding sets nothing on it.
    */
   @NonNull
   public final ViewPager viewPager;

   public PagerListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
       @NonNull LinearLayout linearLayout, @NonNull TextView titleText,
       @NonNull ViewPager viewPager) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.linearLayout = linearLayout;
      this.viewPager = viewPager;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
