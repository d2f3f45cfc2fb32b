// Stand-in for ExoPlayer: the track groups of a period.
package media;

public final class TrackInfo {
    /** The period's track groups. */
    public Object groups;
}
