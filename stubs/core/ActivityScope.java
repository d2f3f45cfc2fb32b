// Stand-in for Cloud Firestore: ActivityScope (callbacks run when an activity stops).
package core;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class ActivityScope {
    /** The fragment found under tag, cast to type; null stays null. */
    public static <T> T findFragment(Class<T> type, Fragment fragment, String tag) {
        try {
            return type.cast(fragment);
        } catch (ClassCastException e) {
            throw new IllegalStateException("Fragment with tag '" + tag + "' is a " + fragment.getClass().getName() + " but should be a " + type.getName());
        }
    }

    public static final class StopObserverFragment extends Fragment {
        public final CallbackList callbackList = new CallbackList();

        @Override
        public void onStop() {
            super.onStop();
            callbackList.runAll();
        }
    }

    public static final class CallbackList {
        public final List<Runnable> callbacks = new ArrayList<>();

        synchronized void runAll() {
            for (Runnable callback : callbacks) {
                callback.run();
            }
            callbacks.clear();
        }
    }
}
