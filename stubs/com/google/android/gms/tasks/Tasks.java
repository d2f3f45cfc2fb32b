// Stand-in for Google Play services Tasks: Tasks.
package com.google.android.gms.tasks;

public final class Tasks {
    /** forResult(value) */
    public static <T> Task<T> e(T value) {
        return tasks.TaskUtil.completed(value);
    }
}
