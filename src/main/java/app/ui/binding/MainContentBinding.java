package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

/**
 * Largest binding here. Its fields mirror the layout's views and are final, so replacing a view
 * means building a new binding.
 */
public final class MainContentBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final View topDivider;

   @NonNull
   public final View previewBackground;

   @NonNull
   public final FrameLayout frameLayout;

   /**
    * loadingLayout and controlsGroup are ConstraintLayout Groups. Changing a Group's visibility applies it
    * to every view it references, including views also held in other fields.
    */
   @NonNull
   public final Group loadingLayout;

   @NonNull
   public final Group controlsGroup;

   @NonNull
   public final ImageView thumbnail;

   @NonNull
   public final ImageView avatar;

   @NonNull
   public final ImageView badge;

   @NonNull
   public final ImageView historyIcon;

   @NonNull
   public final ImageView homeIcon;

   @NonNull
   public final ConstraintLayout innerLayout;

   @NonNull
   public final LinearLayout actionLayout;

   @NonNull
   public final ImageView loadingIcon;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final Button actionButton;

   @NonNull
   public final ImageView downloadIcon;

   @NonNull
   public final ImageView previewImage;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final View historyTab;

   @NonNull
   public final View homeTab;

   @NonNull
   public final TextView countText;

   @NonNull
   public final TextView sizeText;

   @NonNull
   public final TextView statusText;

   /**
    * Arguments are matched by position only. Many share a type (ImageView, TextView, View, Group),
    * so swapping two still compiles but binds the wrong view. Keep this order in step with every
    * caller.
    */
   public MainContentBinding(@NonNull ConstraintLayout rootView, @NonNull View topDivider,
       @NonNull View bottomDivider, @NonNull FrameLayout frameLayout, @NonNull Group group,
       @NonNull Group controlsGroup, @NonNull ImageView thumbnail, @NonNull ImageView avatar,
       @NonNull ImageView badge, @NonNull ImageView closeIcon, @NonNull ImageView closeIcon2,
       @NonNull LinearLayout actionLayout1, @NonNull ConstraintLayout innerLayout,
       @NonNull LinearLayout actionLayout, @NonNull TextView titleText1,
       @NonNull ImageView shareIcon, @NonNull TextView titleText, @NonNull Button actionButton,
       @NonNull ImageView downloadIcon, @NonNull ImageView previewImage,
       @NonNull TextView subtitleText, @NonNull View progressTrack, @NonNull View progressFill,
       @NonNull TextView countText, @NonNull TextView sizeText, @NonNull TextView statusText1,
       @NonNull TextView statusText) {
      // None of these assignments checks for null. The @NonNull markers only inform tooling.
      this.rootView = rootView;
      this.topDivider = topDivider;
      this.previewBackground = bottomDivider;
      this.frameLayout = frameLayout;
      this.loadingLayout = group;
      this.controlsGroup = controlsGroup;
      this.thumbnail = thumbnail;
      this.avatar = avatar;
      this.badge = badge;
      this.historyIcon = closeIcon;
      this.homeIcon = closeIcon2;
      this.innerLayout = innerLayout;
      this.actionLayout = actionLayout;
      this.loadingIcon = shareIcon;
      this.titleText = titleText;
      this.actionButton = actionButton;
      this.downloadIcon = downloadIcon;
      this.previewImage = previewImage;
      this.subtitleText = subtitleText;
      this.historyTab = progressTrack;
      this.homeTab = progressFill;
      this.countText = countText;
      this.sizeText = sizeText;
      this.statusText = statusText;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
