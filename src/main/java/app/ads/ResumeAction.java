package app.ads;

import ae.Unit;

import func.Producer;

import ne.Lambda;

/**
 * Lambda of arity 0 that restarts the fragment's connection and returns Unit.
 */
public final class ResumeAction extends Lambda implements Producer
{
    public final HomeFragment owner;

    public ResumeAction(HomeFragment fragment)
    {
        // Arity 0 matches produce(), which takes no arguments.
        super(0);
        this.owner = fragment;
    }

    @Override
    public Object produce()
    {
        HomeFragment fragment = this.owner;
        int n;
        n = HomeFragment.DEFAULT_MODE;
        fragment.startConnection();
        return Unit.INSTANCE;
    }

}
