// Stand-in for ExoPlayer: TrackSelectionArray; only named as a type.
package selection;

public final class TrackSelections {
}
