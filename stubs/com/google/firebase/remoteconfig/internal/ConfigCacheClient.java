// Stand-in for Firebase Remote Config: ConfigCacheClient (kept in memory).
package com.google.firebase.remoteconfig.internal;

import storage.ConfigFile;
import tasks.TaskResult;
import tasks.TaskUtil;

public final class ConfigCacheClient {
    /** The file the real client persists to; only cleared here. */
    public final ConfigFile storageClient;
    /** The current container, or a completed null task when there is none. */
    public TaskResult<ConfigContainer> cachedContainerTask = TaskUtil.completed(null);

    public ConfigCacheClient(ConfigFile file) {
        storageClient = file;
    }

    public synchronized TaskResult<ConfigContainer> put(ConfigContainer container) {
        cachedContainerTask = TaskUtil.completed(container);
        return cachedContainerTask;
    }

    public synchronized TaskResult<ConfigContainer> get() {
        return cachedContainerTask;
    }
}
