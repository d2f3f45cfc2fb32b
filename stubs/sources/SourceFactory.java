// Stand-in for ExoPlayer: DefaultMediaSourceFactory; only named as a type.
package sources;

public final class SourceFactory {
}
