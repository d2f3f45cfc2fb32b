// Stand-in for ExoPlayer: an event argument type, only named as a constructor parameter.
package t6;

public final class g_2 {
}
