// Stand-in for ExoPlayer: the tracks part of a playback info.
package playback;

import selection.TrackSelections;

public final class PlaybackState {
    public Object trackGroups;
    public TrackSelections trackSelections;
}
