/*
 * Holds a layout's image, TabLayout and ViewPager under a ConstraintLayout root, all fixed at
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class TabbedPagerBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView imageView;

   /**
    * Callers can link tabLayout to viewPager with TabLayout.setupWithViewPager, after which the
    * tabs follow the pager adapter's pages and titles.
    */
   @NonNull
   public final TabLayout tabLayout;

   @NonNull
   public final ViewPager viewPager;

   /**
    * imageView and viewPager are stored alongside tabLayout in the order they are passed.
    */
   public TabbedPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
       @NonNull TabLayout tabLayout, @NonNull TextView titleText, @NonNull ViewPager viewPager) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
