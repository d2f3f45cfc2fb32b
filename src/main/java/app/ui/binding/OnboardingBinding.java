/*
 * Keeps references to an onboarding layout's action button, image, title and description, plus two
 * Groups, all fixed at construction. getRoot returns the enclosing ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

/**
 * Onboarding screen binding. The got and step Groups let callers show or hide several views
 * with one visibility change.
 */
public final class OnboardingBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final Button actionButton;

   @NonNull
   public final Group gotGroup;

   @NonNull
   public final Group stepGroup;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView descriptionText;

   /**
    * Neighbouring parameters share a type, such as the two Groups, the two Guidelines, the two
    * ImageViews and the four TextViews. Swapping any pair compiles but binds the wrong view, so
    * the order must follow the declaration.
    */
   public OnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
       @NonNull Group gotGroup, @NonNull Group stepGroup,
       @NonNull Guideline guidelineBegin, @NonNull Guideline guidelineEnd,
       @NonNull ImageView backgroundImage, @NonNull ImageView imageView,
       @NonNull TextView labelText, @NonNull TextView titleText,
       @NonNull TextView stepText, @NonNull TextView descriptionText) {
      this.rootView = rootView;
      this.actionButton = actionButton;
      this.gotGroup = gotGroup;
      this.stepGroup = stepGroup;
      this.imageView = imageView;
      this.titleText = titleText;
      this.descriptionText = descriptionText;
   }

   /**
    * Returns the same rootView on every call.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
