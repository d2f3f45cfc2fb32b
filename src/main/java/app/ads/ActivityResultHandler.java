/*
 * Callback for an activity result that holds the HomeFragment it was made for and, when the
 * launched activity reports success, calls startConnection() on that fragment.
 */
package app.ads;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final HomeFragment owner;

    @Override
    public final void onActivityResult(Object result) {
        HomeFragment homeFragment = owner;
        // The untyped result is cast to ActivityResult, so a result of any other type throws
        // ClassCastException.
        ActivityResult activityResult = (ActivityResult) result;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        // Reconnects only on RESULT_OK; any other result code is ignored.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            homeFragment.startConnection();
        }
    }

    public ActivityResultHandler(HomeFragment homeFragment) {
        owner = homeFragment;
    }
}
