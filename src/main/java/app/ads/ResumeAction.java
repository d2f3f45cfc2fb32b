/*
 * Zero-argument Kotlin function object that, when invoked, calls startConnection() on the
 * HomeFragment it captured and returns Unit.
 */
package app.ads;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResumeAction extends Lambda implements Function0
{
    public final HomeFragment owner;

    public ResumeAction(HomeFragment fragment)
    {
        // Arity 0 matches invoke(), which takes no arguments.
        super(0);
        this.owner = fragment;
    }

    @Override
    public Object invoke()
    {
        this.owner.startConnection();
        return Unit.INSTANCE;
    }

}
