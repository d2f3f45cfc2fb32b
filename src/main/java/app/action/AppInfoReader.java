/*
 * Adapts two small calls to shared interfaces: apply runs an insert on a SQLite statement, and
 * formatTargetSdk turns an app's target SDK level into text.
 */
package app.action;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import adapters.ValueAdapter;
import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;
import versions.VersionComponent;

public final class AppInfoReader implements Function, ValueAdapter.Mapping, VersionComponent.Extractor {
    public static final AppInfoReader SDK_VERSION_READER = new AppInfoReader(2);
    public static final AppInfoReader SDK_VERSION_READER_ALT = new AppInfoReader(3);

    /**
     * The int argument is ignored, so both shared instances behave the same.
     */
    public AppInfoReader(int i) {}

    @Override
    public Object apply(Object statement) {
        // Returns the new row ID as a boxed Long, or -1 when no row was inserted.
        return ((SupportSQLiteStatement) statement).executeInsert();
    }

    @Override
    public String formatTargetSdk(Object context) {
        ApplicationInfo info = ((Context) context).getApplicationInfo();
        // Example: target level 30 becomes "30"; a null ApplicationInfo gives an empty string.
        return info != null ? String.valueOf(info.targetSdkVersion) : "";
    }
}
