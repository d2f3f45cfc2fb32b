// Stand-in for Google Play services Tasks: Tasks.
package com.google.android.gms.tasks;

public final class Tasks {
    public static <T> Task<T> forResult(T value) {
        return tasks.TaskUtil.completed(value);
    }
}
