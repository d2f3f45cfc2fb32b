// Stand-in for Firebase Remote Config: FirebaseRemoteConfig (defaults and activated values, no server).
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import storage.ConfigFile;
import tasks.TaskResult;
import tasks.TaskUtil;

public final class FirebaseRemoteConfig {
    public final Context context;
    /** A/B testing; null because no experiments are run here. */
    public final experiments.ExperimentTracker firebaseAbt = null;
    /** Runs the activation steps; they are short, so on the calling thread. */
    public final Executor executor = Runnable::run;
    /** Fetched, activated and default values. */
    public final com.google.firebase.remoteconfig.internal.ConfigCacheClient fetchedConfigsCache;
    public final com.google.firebase.remoteconfig.internal.ConfigCacheClient activatedConfigsCache;
    public final com.google.firebase.remoteconfig.internal.ConfigCacheClient defaultConfigsCache;

    public FirebaseRemoteConfig(Context context) {
        this.context = context;
        fetchedConfigsCache = new com.google.firebase.remoteconfig.internal.ConfigCacheClient(new ConfigFile(context, "frc_fetch.json"));
        activatedConfigsCache = new com.google.firebase.remoteconfig.internal.ConfigCacheClient(new ConfigFile(context, "frc_activate.json"));
        defaultConfigsCache = new com.google.firebase.remoteconfig.internal.ConfigCacheClient(new ConfigFile(context, "frc_defaults.json"));
    }

    /** There is no config server, so a fetch completes at once and brings no new values. */
    public TaskResult<Void> fetch() {
        return TaskUtil.completed(null);
    }

    /** The activated value, else the default, else "". */
    public String getString(String key) {
        String value = valueIn(activatedConfigsCache, key);
        if (value == null) {
            value = valueIn(defaultConfigsCache, key);
        }
        return value != null ? value : "";
    }

    private static String valueIn(com.google.firebase.remoteconfig.internal.ConfigCacheClient cache, String key) {
        TaskResult<ConfigContainer> current = cache.get();
        if (!current.isSuccessful() || current.getResult() == null) {
            return null;
        }
        JSONObject configs = current.getResult().configsJson;
        return configs.has(key) ? configs.optString(key) : null;
    }

    /** Turns the experiments array into one string map per experiment. */
    public static List<Map<String, String>> toExperimentInfoMaps(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                map.put(name, experiment.getString(name));
            }
            list.add(map);
        }
        return list;
    }
}
