// Stand-in for Google Mobile Ads internals: the task that creates an ad loader builder.
package ads.display;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.ads.m9_2;
import com.google.android.gms.internal.ads.x4_2;

public class bg_2 {
    private final Handler handler;
    private final String adUnitId;

    public bg_2(Handler handler, Context context, String adUnitId, m9_2 adapterCreator) {
        this.handler = handler;
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new x4_2(handler, adUnitId);
    }
}
