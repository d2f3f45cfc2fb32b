// Stand-in for Google Mobile Ads internals: a context with the SDK version info.
package ads.display;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcgm;

public class ContextInfo {
    public ContextInfo(Context context, zzcgm versionInfo) {
    }
}
