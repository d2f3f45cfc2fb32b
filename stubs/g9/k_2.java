// Stand-in for Google Play services Tasks: Tasks.
package g9;

public final class k_2 {
    /** forResult(value) */
    public static <T> h_2<T> e(T value) {
        return tasks.TaskUtil.completed(value);
    }
}
