// Stand-in for Google Analytics for Firebase (measurement) internals: resolves the app id.
package measurement;

import android.content.Context;

public class AppIdResolver {
    public static String resolve(Context context) {
        return context.getPackageName();
    }
}
