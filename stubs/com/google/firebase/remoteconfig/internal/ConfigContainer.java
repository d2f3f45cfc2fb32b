// Stand-in for Firebase Remote Config: ConfigContainer.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigContainer {
    /** The fetch time given to default values. */
    public static final Date DEFAULTS_FETCH_TIME = new Date(0L);

    /** The key/value configs. */
    public final JSONObject configsJson;
    /** The fetch time; equal times mean the same fetch. */
    public final Date fetchTime;
    /** The A/B test experiments. */
    public final JSONArray abtExperiments;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray experiments, JSONObject personalization)
            throws JSONException {
        // A copy, so later changes to the caller's object do not reach the container.
        configsJson = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
        abtExperiments = new JSONArray(experiments.toString());
    }
}
