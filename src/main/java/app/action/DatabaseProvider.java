package app.action;

import androidx.annotation.NonNull;

import sqlite.OpenHelper;

/**
 * Implementations must return a non-null open helper.
 */
public interface DatabaseProvider {
    @NonNull
    OpenHelper getOpenHelper();
}
