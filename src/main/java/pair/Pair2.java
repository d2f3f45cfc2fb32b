/*
 * Holds two nullable references of the declared types; the constructor sets them once and they are
 * final afterwards.
 */
package pair;

import bf.d0_2;
import bf.i0_2;

import org.jetbrains.annotations.Nullable;

public final class Pair2 {
    @Nullable
    public final d0_2 first;
    @Nullable
    public final i0_2 second;

    public Pair2 ( @Nullable d0_2 _first, @Nullable i0_2 _second ) {
        this.first = _first;
        this.second = _second;
    }
}
