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
    public final Context a;
    /** A/B testing; null because no experiments are run here. */
    public final experiments.ExperimentTracker b = null;
    /** Runs the activation steps; they are short, so on the calling thread. */
    public final Executor c = Runnable::run;
    /** Fetched, activated and default values. */
    public final com.google.firebase.remoteconfig.internal.ConfigCacheClient d;
    public final com.google.firebase.remoteconfig.internal.ConfigCacheClient e;
    public final com.google.firebase.remoteconfig.internal.ConfigCacheClient f;

    public FirebaseRemoteConfig(Context context) {
        a = context;
        d = new com.google.firebase.remoteconfig.internal.ConfigCacheClient(new ConfigFile(context, "frc_fetch.json"));
        e = new com.google.firebase.remoteconfig.internal.ConfigCacheClient(new ConfigFile(context, "frc_activate.json"));
        f = new com.google.firebase.remoteconfig.internal.ConfigCacheClient(new ConfigFile(context, "frc_defaults.json"));
    }

    /** There is no config server, so a fetch completes at once and brings no new values. */
    public TaskResult<Void> fetch() {
        return TaskUtil.completed(null);
    }

    /** getString(key): the activated value, else the default, else "". */
    public String b(String key) {
        String value = valueIn(e, key);
        if (value == null) {
            value = valueIn(f, key);
        }
        return value != null ? value : "";
    }

    private static String valueIn(com.google.firebase.remoteconfig.internal.ConfigCacheClient cache, String key) {
        TaskResult<ConfigContainer> current = cache.b();
        if (!current.isSuccessful() || current.getResult() == null) {
            return null;
        }
        JSONObject configs = current.getResult().b;
        return configs.has(key) ? configs.optString(key) : null;
    }

    /** Turns the experiments array into one string map per experiment. */
    public static List<Map<String, String>> c(JSONArray experiments) throws JSONException {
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
