// Stand-in for Google Mobile Ads internals: the flag that turns crash reports for ad code on.
package ads.display;

import com.google.android.gms.internal.ads.Flag;

public class CrashReportFlags {
    public static final Flag<Boolean> ENABLED = new Flag<>("gads:crash_reporting:enabled", Boolean.FALSE);
}
