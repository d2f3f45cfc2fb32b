package twitter.videosaver.gif.downloader.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import java.util.Arrays;
import java.util.List;

import twitter.videosaver.gif.downloader.parse.MyService;

/**
 * The application. Several classes open their stores in static initialisers (AnalyticsLogger,
 * HistoryDatabaseHolder, RemoteConfig, RefPreferences), so the accessors below are set first
 * thing in onCreate.
 */
public class Twee extends Application {

    /**
     * System property holding the post API's consumer key and secret as "key,secret". The
     * local post API stand-in does not check them, so a placeholder pair is used when unset.
     */
    public static final String AUTH_PARTS_PROPERTY = "twee.auth.parts";

    private static final String DEFAULT_AUTH_PARTS = "local-consumer-key,local-consumer-secret";

    public static Twee instance;

    public static Context appContext;

    /** Consumer key and secret for TwitterAuthConfig, in that order. */
    public List<String> parts;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        parts = Arrays.asList(System.getProperty(AUTH_PARTS_PROPERTY, DEFAULT_AUTH_PARTS).split(","));
        // RefPreferences opens its MMKV store when first used.
        MMKV.initialize(this);
        try {
            startService(new Intent(this, MyService.class));
        } catch (IllegalStateException e) {
            // Android 8+ refuses to start a service while the app is in the background; the
            // clipboard watch then starts with the next foreground launch.
            e.printStackTrace();
        }
    }
}
