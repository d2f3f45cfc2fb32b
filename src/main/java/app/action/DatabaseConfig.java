/*
 * Holds the settings a database is built with as final fields. The constructor copies each stored
 * argument as given, except that a null converter list becomes an empty one. isMigrationRequired
 * combines the destructive and require flags with the direction of a version change to decide
 * whether a migration is needed.
 */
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

public class DatabaseConfig {
    @NonNull
    public final SupportSQLiteOpenHelper.Factory openHelperFactory;

    @NonNull
    public final Context context;

    /**
     * When set, a downgrade (a higher from version than to version) is reported as needing no
     * migration.
     */
    public final boolean destructiveMigration;

    /**
     * Becomes the result of isMigrationRequired in every case except a destructive downgrade.
     */
    public final boolean requireMigration;

    public final boolean allowMainThreadQueries;

    @Nullable
    public final String name;

    @NonNull
    public final RoomDatabase.MigrationContainer migrationContainer;

    @NonNull
    public final List<Object> typeConverters;

    public final boolean multiInstanceInvalidation;

    /**
     * Stored as given, so it may be null.
     */
    @Nullable
    public final List<RoomDatabase.Callback> callbacks;

    @NonNull
    public final Executor queryExecutor;

    public final int journalMode;
    /**
     * Kept separate from queryExecutor; both are stored exactly as passed.
     */
    @NonNull
    public final Executor transactionExecutor;

    /**
     * The migrationNotRequiredFrom and copyFrom parameters are accepted but not stored.
     */
    @SuppressLint("LambdaLast")
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public DatabaseConfig(@NonNull Context context, @Nullable String name, @NonNull SupportSQLiteOpenHelper.Factory openHelperFactory, @NonNull RoomDatabase.MigrationContainer migrationContainer, @Nullable List callbacks, boolean allowMainThreadQueries,
                          @NonNull int journalMode, @NonNull Executor queryExecutor, @NonNull Executor transactionExecutor,
            boolean multiInstanceInvalidation, boolean requireMigration, boolean destructiveMigration, @Nullable Set migrationNotRequiredFrom,
            @Nullable String copyFromAssetPath, @Nullable File copyFromFile, @Nullable Callable copyFromInputStream,
                          @Nullable List typeConverters) {
        this.openHelperFactory = openHelperFactory;
        this.context = context;
        this.name = name;
        this.migrationContainer = migrationContainer;
        this.callbacks = callbacks;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
        this.requireMigration = requireMigration;
        this.destructiveMigration = destructiveMigration;
        // Collections.emptyList() cannot be modified, so callers can iterate typeConverters
        // without a null check but cannot add to it.
        if (typeConverters == null) {
            typeConverters = Collections.emptyList();
        }
        this.typeConverters = typeConverters;
    }

    /**
     * A downgrade with destructiveMigration set always gives false. Otherwise the result is the
     * requireMigration flag. Example: 3 to 2 with destructive migration gives false. 2 to 3 gives
     * requireMigration.
     */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        // Starts true, and only requireMigration can clear it, so past the downgrade check the
        // result equals that flag.
        boolean result = true;
        // Equal versions do not count as a downgrade, so 2 to 2 falls through to requireMigration
        // even when destructiveMigration is set.
        final boolean isDowngrade = fromVersion > toVersion;
        if ((isDowngrade) && this.destructiveMigration) {
            return false;
        }
        // Example: 2 to 3 with requireMigration false gives false; with it true, the result stays
        // true.
        if (!this.requireMigration) {
            result = false;
        }
        return result;
    }
}
