// Stand-in for Firebase Remote Config: the setDefaults continuation that drops the stored container.
package k6;

import tasks.ResultContinuation;
import tasks.TaskResult;
import tasks.TaskUtil;

public final class a_2 implements ResultContinuation {
    public static final a_2 r = new a_2();

    private a_2() {
    }

    @Override
    public TaskResult then(Object container) {
        return TaskUtil.completed(null);
    }
}
