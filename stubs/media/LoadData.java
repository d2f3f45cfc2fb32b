// Stand-in for ExoPlayer: MediaLoadData; only named as a type.
package media;

public final class LoadData {
}
