// Stand-in for Google Mobile Ads internals: the target that runs a preloaded script.
package ads.display;

import android.util.Log;

public class PreloadTarget {
    public void load(String methodName, String[] args) {
        Log.d("Ads", "preload " + methodName);
    }
}
