/*
 * Kotlin function marker over three parameter types; it declares no method itself.
 */
package func;

import kotlin.Function;

public interface TernaryFunction<P1, P2, P3, R> extends Function<R>
{
}
