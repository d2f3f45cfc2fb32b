package core;

import androidx.viewbinding.ViewBinding;

import base.BindingActivity;

/**
 * Base of the launch and main screens. Their bindings are read as plain ViewBinding and cast by
 * the callers, and shouldFinish tells a delayed step that the screen is gone or was left.
 */
public abstract class BaseActivity extends BindingActivity<ViewBinding> {

    private boolean stopped;

    protected abstract ViewBinding createViewBinding();

    @Override
    protected final ViewBinding createBinding() {
        return createViewBinding();
    }

    /**
     * True while the activity is stopped (the user left it), finishing or destroyed; a flow that
     * waited in the background then ends instead of opening another screen.
     */
    public boolean getShouldFinish() {
        return stopped || isFinishing() || isDestroyed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        stopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
    }
}
