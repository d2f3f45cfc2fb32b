/*
 * Holds fixed references to the views of a layout with an input field, paste and download buttons,
 * connection status and tip views, a progress view and two ConstraintLayout Groups. The
 * constructor receives views that were already inflated and stores them in final fields, so
 * callers reach each view directly instead of looking it up by id. getRoot hands back the
 * enclosing ConstraintLayout for attaching to a window or parent. Nothing is reassigned after
 * construction, so every caller sees the same view instances for the binding's lifetime.
 */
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

public final class DownloadBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final View inputBackground;

   @NonNull
   public final Button downloadButton;

   @NonNull
   public final Button pasteButton;

   @NonNull
   public final TextView connStatusText;

   @NonNull
   public final AppCompatImageView connTipIcon;

   @NonNull
   public final TextView connTipText;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final ImageView logoView;

   /**
    * progressBar has the custom DownloadProgress type rather than the framework ProgressBar, so
    * any progress API callers use comes from that class.
    */
   @NonNull
   public final DownloadProgress progressBar;

   /**
    * inputField is an AppCompatEditText, so getText returns an Editable that callers read for the
    * entered content.
    */
   @NonNull
   public final AppCompatEditText inputField;

   /**
    * connGroup and downloadGroup are ConstraintLayout Groups. Setting either one's visibility
    * changes every view it references.
    */
   @NonNull
   public final Group connGroup;

   @NonNull
   public final Group downloadGroup;

   @NonNull
   public final ImageView imgV;

   /**
    * overlay is typed as a plain View, so without a cast only generic View operations such as
    * visibility, alpha and click listeners apply.
    */
   @NonNull
   public final View overlay;

   @NonNull
   public final FrameLayout frameLayout;

   @NonNull
   public final TextView percentText;

   @NonNull
   public final TextView labelText;

   @NonNull
   public final TweeBtn tweeButton;

   /**
    * Several neighbouring parameters share a type, such as the two Buttons, the TextView and
    * ImageView runs and the two Groups. Passing them in the wrong order still compiles but binds
    * the wrong views, so the argument order must match the declared order exactly.
    */
   public DownloadBinding(@NonNull ConstraintLayout rootView, @NonNull View inputBackground,
       @NonNull Button downloadButton, @NonNull Button pasteButton,
       @NonNull TextView connStatusText, @NonNull AppCompatImageView connTipIcon,
       @NonNull TextView connTipText, @NonNull ImageView imageView,
       @NonNull ImageView logoView, @NonNull DownloadProgress progressBar,
       @NonNull AppCompatEditText inputField, @NonNull Group connGroup,
       @NonNull Group downloadGroup, @NonNull Guideline guidelineLeft,
       @NonNull Guideline guidelineRight, @NonNull ImageView clearIcon,
       @NonNull ImageView imgV, @NonNull View overlay,
       @NonNull FrameLayout frameLayout, @NonNull TextView percentText,
       @NonNull TextView labelText, @NonNull TweeBtn tweeButton,
       @NonNull TextView hintText) {
      this.rootView = rootView;
      this.inputBackground = inputBackground;
      this.downloadButton = downloadButton;
      this.pasteButton = pasteButton;
      this.connStatusText = connStatusText;
      this.connTipIcon = connTipIcon;
      this.connTipText = connTipText;
      this.imageView = imageView;
      this.logoView = logoView;
      this.progressBar = progressBar;
      this.inputField = inputField;
      this.connGroup = connGroup;
      this.downloadGroup = downloadGroup;
      this.imgV = imgV;
      this.overlay = overlay;
      this.frameLayout = frameLayout;
      this.percentText = percentText;
      this.labelText = labelText;
      this.tweeButton = tweeButton;
   }

   /**
    * Returns the same rootView instance on every call, as the ViewBinding contract expects of the
    * view that contains the whole layout.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
