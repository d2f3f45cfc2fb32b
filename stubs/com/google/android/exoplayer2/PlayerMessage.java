// Stand-in for ExoPlayer: PlayerMessage; only named as a type.
package com.google.android.exoplayer2;

public final class PlayerMessage {
}
