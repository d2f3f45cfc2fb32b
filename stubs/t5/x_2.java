// Stand-in for ExoPlayer: an event argument type, only named as a constructor parameter.
package t5;

public final class x_2 {
}
