/*
 * Sets up Firebase Remote Config defaults when the class loads. It gets the default config
 * instance and parses key and value pairs from a bundled XML resource into a map. It then stores
 * that map as the default config container through the defaults cache. Parse failures are
 * swallowed, so any entries read before a failure still become the defaults.
 */
package history;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetDefaultsContinuation;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import twitter.videosaver.gif.downloader.R;

public final class RemoteConfig {
    
    @NotNull
    public static final RemoteConfig INSTANCE;
    @NotNull
    public static final com.google.firebase.remoteconfig.FirebaseRemoteConfig config;

    static {
        INSTANCE = null;
        FirebaseApp app = FirebaseApp.getInstance();
        // checkNotDeleted throws if the Firebase app was deleted, which stops class
        // initialization.
        app.checkNotDeleted();
        com.google.firebase.remoteconfig.FirebaseRemoteConfig instance = app.componentRuntime.get(RemoteConfigComponent.class).getDefault();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        config = instance;
        Context context = config.context;
        HashMap entries = new HashMap();
        // read the default values as key/value entries from the bundled XML resource
        try {
            Resources resources = context.getResources();

            if (resources != null) {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String tag = null;
                String key = null;
                String value = null;
                // On each parser event, a start tag records its name, text under a key or value
                // tag is captured, and an end tag clears the name so text between elements is not
                // credited to it. For <entry><key>k</key><value>v</value></entry> this yields k
                // mapped to v.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType != XmlPullParser.START_TAG) {
                        if (eventType != XmlPullParser.END_TAG) {
                            if (eventType == XmlPullParser.TEXT && tag != null) {
                                // The hash switch only picks a branch; each case still checks the
                                // tag with equals before taking the text.
                                switch (tag.hashCode()) {
                                    case 106079:
                                        if (tag.equals("key")) {
                                            key = xml.getText();
                                            break;
                                        }
                                        break;
                                    case 111972721:
                                        if (tag.equals("value")) {
                                            value = xml.getText();
                                            break;
                                        }
                                        break;
                                }
                            }
                        } else {
                            // An entry is stored only when both key and value were seen, and a
                            // repeated key overwrites the earlier value. Both slots are then reset
                            // for the next entry.
                            if (xml.getName().equals("entry")) {
                                if (key != null && value != null) {
                                    entries.put(key, value);
                                }
                                key = null;
                                value = null;
                            }
                            tag = null;
                        }
                    } else {
                        tag = xml.getName();
                    }
                    eventType = xml.next();
                }
            }
        } catch (IOException | XmlPullParserException e) {
        }

        try {
            Date date = com.google.firebase.remoteconfig.internal.ConfigContainer.DEFAULTS_FETCH_TIME;
            new JSONObject();
            Date fetchTime = com.google.firebase.remoteconfig.internal.ConfigContainer.DEFAULTS_FETCH_TIME;
            JSONArray experiments = new JSONArray();
            JSONObject metadata = new JSONObject();
            // The parsed map becomes the config JSON; experiments and metadata are empty, and the
            // fetch time is the library's defaults constant.
            JSONObject configs = new JSONObject(entries);
            com.google.firebase.remoteconfig.internal.ConfigContainer defaults =
                    new com.google.firebase.remoteconfig.internal.ConfigContainer(configs, fetchTime, experiments, metadata);
            // put returns a task, and SetDefaultsContinuation is chained to run once it succeeds;
            // nothing here waits for either.
            config.defaultConfigsCache.put(defaults).onSuccessTask(SetDefaultsContinuation.INSTANCE);
        } catch (JSONException e) {
            Tasks.forResult(null);
        }
    }
}
