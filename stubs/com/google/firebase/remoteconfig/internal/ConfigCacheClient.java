// Stand-in for Firebase Remote Config: ConfigCacheClient (kept in memory).
package com.google.firebase.remoteconfig.internal;

import storage.ConfigFile;
import tasks.TaskResult;
import tasks.TaskUtil;

public final class ConfigCacheClient {
    /** The file the real client persists to; only cleared here. */
    public final ConfigFile b;
    /** The current container, or a completed null task when there is none. */
    public TaskResult<ConfigContainer> c = TaskUtil.completed(null);

    public ConfigCacheClient(ConfigFile file) {
        b = file;
    }

    /** put(container) */
    public synchronized TaskResult<ConfigContainer> c(ConfigContainer container) {
        c = TaskUtil.completed(container);
        return c;
    }

    /** get() */
    public synchronized TaskResult<ConfigContainer> b() {
        return c;
    }
}
