// Stand-in for Firebase Remote Config: ConfigCacheClient (kept in memory).
package com.google.firebase.remoteconfig.internal;

import storage.ConfigFile;
import tasks.TaskResult;
import tasks.TaskUtil;

public final class a_2 {
    /** The file the real client persists to; only cleared here. */
    public final ConfigFile b;
    /** The current container, or a completed null task when there is none. */
    public TaskResult<b_2> c = TaskUtil.completed(null);

    public a_2(ConfigFile file) {
        b = file;
    }

    /** put(container) */
    public synchronized TaskResult<b_2> c(b_2 container) {
        c = TaskUtil.completed(container);
        return c;
    }

    /** get() */
    public synchronized TaskResult<b_2> b() {
        return c;
    }
}
