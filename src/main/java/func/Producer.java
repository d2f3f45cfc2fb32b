/*
 * Argument-free Kotlin function type whose produce method returns a value of R.
 */
package func;

import kotlin.Function;

public interface Producer<R> extends Function<R>
{
    R produce();
}
