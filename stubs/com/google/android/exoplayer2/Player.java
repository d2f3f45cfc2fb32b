// Stand-in for ExoPlayer: the Player interface and the nested types the code names.
package com.google.android.exoplayer2;

import selection.TrackSelections;

public interface Player {

    /** Available commands; only named as a type. */
    final class Commands {
    }

    /** Player event listener; no class implements it, listeners are only reached through casts. */
    interface EventListener {
        void onEvents(Player player, Events events);

        void E(Object trackGroups, TrackSelections trackSelections);

        void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason);

        void g0(Object trackGroups, TrackSelections trackSelections);

        void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason);

        void onPlayerError(ExoPlaybackException error);

        void onPositionDiscontinuity(int reason);

        void onPlaybackStateChanged(int playbackState);

        void z(MediaItem mediaItem);
    }

    /** The set of events that happened in one iteration, as passed to EventListener.onEvents. */
    final class Events {
        public Events(util.Flags flags) {
        }
    }

    /** A playback position; only named as a type. */
    final class PositionInfo {
    }
}
