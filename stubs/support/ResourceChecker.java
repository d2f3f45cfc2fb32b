// Stand-in for Google Analytics for Firebase (measurement) internals: checks that a string resource holds the expected value.
package support;

import android.content.Context;

public class ResourceChecker {
    public static void checkResource(Context context, String name, String expected) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        if (id != 0 && expected != null && !expected.equals(context.getString(id))) {
            throw new IllegalStateException("Resource " + name + " does not match " + expected);
        }
    }
}
