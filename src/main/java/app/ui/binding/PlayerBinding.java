/*
 * Wraps an ExoPlayer PlayerView inside its ConstraintLayout root, with getRoot returning that
 * root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBinding;

public final class PlayerBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * The view only shows a player once callers attach one with setPlayer; no player is created
    * here.
    */
   @NonNull
   public final PlayerView playerView;

   public PlayerBinding(@NonNull ConstraintLayout rootView, @NonNull PlayerView playerView) {
      this.rootView = rootView;
      this.playerView = playerView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }
}
