// Stand-in for Google Mobile Ads internals: the flag that turns crash reports for ad code on.
package ads.display;

import com.google.android.gms.internal.ads.g2_2;

public class CrashReportFlags {
    public static final g2_2<Boolean> ENABLED = new g2_2<>("gads:crash_reporting:enabled", Boolean.FALSE);
}
