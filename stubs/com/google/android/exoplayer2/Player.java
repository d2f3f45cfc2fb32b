// Stand-in for ExoPlayer: the Player interface and the nested types the code names.
package com.google.android.exoplayer2;

import selection.TrackSelections;

public interface Player {

    /** Available commands; only named as a type. */
    final class b_2 {
    }

    /** Player event listener; no class implements it, listeners are only reached through casts. */
    interface c_2 {
        void onEvents(Player player, d_2 events);

        void E(Object trackGroups, TrackSelections trackSelections);

        void onPositionDiscontinuity(f_2 oldPosition, f_2 newPosition, int reason);

        void g0(Object trackGroups, TrackSelections trackSelections);

        void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason);

        void onPlayerError(ExoPlaybackException error);

        void onPositionDiscontinuity(int reason);

        void onPlaybackStateChanged(int playbackState);

        void z(MediaItem mediaItem);
    }

    /** The set of events that happened in one iteration, as passed to c_2.onEvents. */
    final class d_2 {
        public d_2(util.Flags flags) {
        }
    }

    /** A playback position; only named as a type. */
    final class f_2 {
    }
}
