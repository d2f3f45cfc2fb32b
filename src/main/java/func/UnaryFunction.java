/*
 * One-argument Kotlin function type whose apply maps its argument to R.
 */
package func;

import kotlin.Function;

public interface UnaryFunction<P1, R> extends Function<R>
{
    R apply(P1 argument);
}
