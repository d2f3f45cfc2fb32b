package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;

import s1.a_2;

/**
 * Holds no Player instance. It only references the PlayerView that displays one, plus the root.
 */
public final class PlayerBinding implements a_2 {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final PlayerView playerView;

   public PlayerBinding(@NonNull ConstraintLayout rootView, @NonNull PlayerView playerView) {
      this.rootView = rootView;
      this.playerView = playerView;
   }

   @Override
   @NonNull
   public View a() {
      return rootView;
   }
}
