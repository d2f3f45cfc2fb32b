package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import twitter.videosaver.gif.downloader.ui.home.view.DownloadProgress;
import twitter.videosaver.gif.downloader.ui.home.view.TweeBtn;

/**
 * Binding for the download screen. DownloadProgress and TweeBtn are stored with their own types,
 * so callers reach them without casts.
 */
public final class DownloadBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final View divider;

   @NonNull
   public final Button positiveButton;

   @NonNull
   public final Button negativeButton;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final AppCompatImageView iconView;

   @NonNull
   public final TextView messageText;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final ImageView logoView;

   @NonNull
   public final DownloadProgress progressBar;

   @NonNull
   public final AppCompatEditText inputField;

   /**
    * group and group2 are ConstraintLayout Groups. Setting either one's visibility changes every
    * view it references.
    */
   @NonNull
   public final Group group;

   @NonNull
   public final Group group2;

   @NonNull
   public final ImageView imgV;

   @NonNull
   public final View overlay;

   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final TextView counterText;

   @NonNull
   public final TextView labelText;

   @NonNull
   public final TweeBtn tweeButton;

   /**
    * Takes twenty-three positional arguments with many repeated types (ImageView, TextView, Group,
    * Guideline, Button). A swap between two of one type still compiles, so any change to this
    * order must be made at every call site too.
    */
   public DownloadBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
       @NonNull Button positiveButton, @NonNull Button negativeButton,
       @NonNull TextView titleText, @NonNull AppCompatImageView iconView,
       @NonNull TextView messageText, @NonNull ImageView imageView,
       @NonNull ImageView logoView, @NonNull DownloadProgress progressBar,
       @NonNull AppCompatEditText inputField, @NonNull Group group,
       @NonNull Group group2, @NonNull Guideline guideline1,
       @NonNull Guideline guideline2, @NonNull ImageView imageView1,
       @NonNull ImageView imageView2, @NonNull View overlay,
       @NonNull FrameLayout frameLayout, @NonNull TextView counterText,
       @NonNull TextView labelText, @NonNull TweeBtn tweeButton,
       @NonNull TextView hintText) {
      // There are no null checks here. @NonNull is a lint hint, not a run-time guard.
      this.rootView = rootView;
      this.divider = divider;
      this.positiveButton = positiveButton;
      this.negativeButton = negativeButton;
      this.titleText = titleText;
      this.iconView = iconView;
      this.messageText = messageText;
      this.imageView = imageView;
      this.logoView = logoView;
      this.progressBar = progressBar;
      this.inputField = inputField;
      this.group = group;
      this.group2 = group2;
      this.imgV = imageView2;
      this.overlay = overlay;
      this.frameLayout = frameLayout;
      this.counterText = counterText;
      this.labelText = labelText;
      this.tweeButton = tweeButton;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
