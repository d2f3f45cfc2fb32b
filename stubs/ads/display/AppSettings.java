// Stand-in for Google Mobile Ads internals: the app settings the ad server sent.
package ads.display;

public class AppSettings {
    public final String json;
    public final long lastUpdateMs;

    public AppSettings(String json, long lastUpdateMs) {
        this.json = json;
        this.lastUpdateMs = lastUpdateMs;
    }
}
