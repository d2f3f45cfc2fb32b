// Stand-in for Firebase Remote Config: the setDefaults continuation that drops the stored container.
package com.google.firebase.remoteconfig;

import tasks.ResultContinuation;
import tasks.TaskResult;
import tasks.TaskUtil;

public final class SetDefaultsContinuation implements ResultContinuation {
    public static final SetDefaultsContinuation INSTANCE = new SetDefaultsContinuation();

    private SetDefaultsContinuation() {
    }

    @Override
    public TaskResult then(Object container) {
        return TaskUtil.completed(null);
    }
}
