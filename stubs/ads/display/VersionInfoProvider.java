// Stand-in for Google Mobile Ads internals: provides the SDK version info.
package ads.display;

import com.google.android.gms.internal.ads.zzcgm;

public class VersionInfoProvider implements Provider<zzcgm> {
    private final zzcgm info = new zzcgm();

    public zzcgm provide() {
        return info;
    }
}
