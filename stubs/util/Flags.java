// Stand-in for ExoPlayer: FlagSet; only named as a type.
package util;

public final class Flags {
}
