// Stand-in for Google Play services Tasks: Task.
package com.google.android.gms.tasks;

public abstract class Task<T> {

    public abstract boolean isSuccessful();

    /** Throws when the task is not complete or failed. */
    public abstract T getResult();

    /** Null unless the task failed. */
    public abstract Exception getException();
}
