package app.action;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Settings fixed when the database is built. Every stored field is final.
 */
public class DatabaseConfig {
    @NonNull
    public final SupportSQLiteOpenHelper.Factory callback;

    @NonNull
    public final Context context;

    public final boolean destructiveMigration;

    public final boolean multiInstance;

    public final boolean multiInstanceEnabled;

    @Nullable
    public final String name;

    @NonNull
    public final RoomDatabase.MigrationContainer openHelperFactory;

    @NonNull
    public final List<Object> typeConverters;

    public final boolean allowMainThread;

    @Nullable
    public final List<RoomDatabase.Callback> migrations;

    @NonNull
    public final Executor queryExecutor;

    public final int version;
    @NonNull
    public final Executor transactionExecutor;

    /**
     * The set, path, file and callable parameters are accepted but not stored.
     */
    @SuppressLint("LambdaLast")
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public DatabaseConfig(@NonNull Context context, @Nullable String name, @NonNull SupportSQLiteOpenHelper.Factory callback, @NonNull RoomDatabase.MigrationContainer openHelperFactory, @Nullable List migrations, boolean multiInstanceEnabled,
                          @NonNull int version, @NonNull Executor queryExecutor, @NonNull Executor transactionExecutor,
            boolean allowMainThread, boolean multiInstance, boolean destructiveMigration, @Nullable Set set,
            @Nullable String path, @Nullable File file, @Nullable Callable callable,
                          @Nullable List typeConverters) {
        this.callback = callback;
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.migrations = migrations;
        this.multiInstanceEnabled = multiInstanceEnabled;
        this.version = version;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.allowMainThread = allowMainThread;
        this.multiInstance = multiInstance;
        this.destructiveMigration = destructiveMigration;
        // A null converter list is replaced by an immutable empty list, so typeConverters is never
        // null.
        if (typeConverters == null) {
            typeConverters = Collections.emptyList();
        }
        this.typeConverters = typeConverters;
    }

    /**
     * A downgrade with destructiveMigration set always gives false. Otherwise the result is the
     * multiInstance flag. Example: 3 to 2 with destructive migration gives false. 2 to 3 gives
     * multiInstance.
     */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        boolean result = true;
        final boolean isDowngrade = fromVersion > toVersion;
        if ((isDowngrade) && this.destructiveMigration) {
            return false;
        }
        if (!this.multiInstance) {
            result = false;
        }
        return result;
    }
}
