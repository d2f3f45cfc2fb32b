// Stand-in for ExoPlayer: LoadEventInfo; only named as a type.
package media;

public final class LoadInfo {
}
