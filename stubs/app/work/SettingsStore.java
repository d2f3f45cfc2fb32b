// Stand-in for Google Mobile Ads internals: the ads settings kept in the "admob" preferences.
package app.work;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

import ads.display.AppSettings;

public class SettingsStore {
    public final Object lock = new Object();
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public boolean useHttps;
    public boolean contentUrlOptedOut;
    public boolean gadIdless;
    public boolean contentVerticalOptedOut;
    public boolean linkedDevice;
    public String contentUrlHashes = "";
    public String contentVerticalHashes = "";
    public String displayCutout = "";
    public String inspectorInfo = "";
    public String linkedAdUnit = "";
    public int versionCode = -1;
    public int requestInSessionCount = -1;
    public int appMeasurementNpa = -1;
    public int sdAppMeasureNpa = -1;
    public long lastBackgroundTimeMs;
    public long firstAdReqTimeMs;
    public long sdAppMeasureNpaTs;
    public Set<String> neverPoolSlots = Collections.emptySet();
    public AppSettings appSettings = new AppSettings("", 0L);
    public JSONObject nativeAdvancedSettings = new JSONObject();

    // Writes the pending edits.
    public void applyChanges() {
        if (editor != null) {
            editor.apply();
        }
    }
}
