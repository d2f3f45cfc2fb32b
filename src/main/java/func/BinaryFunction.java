/*
 * Two-argument Kotlin function type whose apply maps both arguments to R.
 */
package func;

import kotlin.Function;

public interface BinaryFunction<P1, P2, R> extends Function<R>
{
    R apply(P1 arg1, P2 arg2);
}
