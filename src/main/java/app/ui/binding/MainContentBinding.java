/*
 * Holds final references to the views of a main screen layout: a loading area, a preview area with
 * user and content views, an action button, and paired home and history tabs, each with its own
 * icon and label. The constructor takes every view already inflated and stores it once, and
 * getRoot returns the outer ConstraintLayout. Visibility for the loading and preview areas can be
 * switched as a whole through their two Groups rather than view by view. Callers read these fields
 * directly, and no state changes after construction.
 */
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

public final class MainContentBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final View loadingBackground;

   @NonNull
   public final View previewBackground;

   @NonNull
   public final FrameLayout frameLayout;

   /**
    * loadingGroup and previewGroup are ConstraintLayout Groups. Changing a Group's visibility
    * applies it to every view it references, including views also held in other fields.
    */
   @NonNull
   public final Group loadingGroup;

   @NonNull
   public final Group previewGroup;

   @NonNull
   public final ImageView albumIcon;

   @NonNull
   public final ImageView helpIcon;

   @NonNull
   public final ImageView tweeIcon;

   @NonNull
   public final ImageView historyIcon;

   @NonNull
   public final ImageView homeIcon;

   /**
    * innerLayout is a nested ConstraintLayout distinct from rootView; getRoot returns rootView,
    * never this inner layout.
    */
   @NonNull
   public final ConstraintLayout innerLayout;

   @NonNull
   public final LinearLayout actionLayout;

   @NonNull
   public final ImageView loadingIcon;

   @NonNull
   public final TextView contentText;

   @NonNull
   public final Button actionButton;

   @NonNull
   public final ImageView userIcon;

   @NonNull
   public final ImageView previewImage;

   @NonNull
   public final TextView userText;

   /**
    * historyTab and homeTab are typed as plain Views, held apart from their icons and labels, so a
    * listener set on a tab does not reach the matching icon or text field.
    */
   @NonNull
   public final View historyTab;

   @NonNull
   public final View homeTab;

   @NonNull
   public final TextView historyText;

   @NonNull
   public final TextView homeText;

   @NonNull
   public final TextView statusText;

   /**
    * Long runs of same-typed parameters, such as the five ImageViews and the trailing TextViews,
    * make the order fragile: a swapped pair still compiles but binds the wrong views, so the call
    * must follow the declared order exactly.
    */
   public MainContentBinding(@NonNull ConstraintLayout rootView, @NonNull View loadingBackground,
       @NonNull View previewBackground, @NonNull FrameLayout frameLayout, @NonNull Group loadingGroup,
       @NonNull Group previewGroup, @NonNull ImageView albumIcon, @NonNull ImageView helpIcon,
       @NonNull ImageView tweeIcon, @NonNull ImageView historyIcon, @NonNull ImageView homeIcon,
       @NonNull LinearLayout loadingLayout, @NonNull ConstraintLayout innerLayout,
       @NonNull LinearLayout actionLayout, @NonNull TextView loadingText,
       @NonNull ImageView loadingIcon, @NonNull TextView contentText, @NonNull Button actionButton,
       @NonNull ImageView userIcon, @NonNull ImageView previewImage,
       @NonNull TextView userText, @NonNull View historyTab, @NonNull View homeTab,
       @NonNull TextView historyText, @NonNull TextView homeText, @NonNull TextView titleText,
       @NonNull TextView statusText) {
      this.rootView = rootView;
      this.loadingBackground = loadingBackground;
      this.previewBackground = previewBackground;
      this.frameLayout = frameLayout;
      this.loadingGroup = loadingGroup;
      this.previewGroup = previewGroup;
      this.albumIcon = albumIcon;
      this.helpIcon = helpIcon;
      this.tweeIcon = tweeIcon;
      this.historyIcon = historyIcon;
      this.homeIcon = homeIcon;
      this.innerLayout = innerLayout;
      this.actionLayout = actionLayout;
      this.loadingIcon = loadingIcon;
      this.contentText = contentText;
      this.actionButton = actionButton;
      this.userIcon = userIcon;
      this.previewImage = previewImage;
      this.userText = userText;
      this.historyTab = historyTab;
      this.homeTab = homeTab;
      this.historyText = historyText;
      this.homeText = homeText;
      this.statusText = statusText;
   }

   /**
    * Returns the same rootView on every call, as required of the ViewBinding root.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
