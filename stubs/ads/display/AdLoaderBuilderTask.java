// Stand-in for Google Mobile Ads internals: the task that creates an ad loader builder.
package ads.display;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.IAdLoaderBuilder;

public class AdLoaderBuilderTask {
    private final Handler handler;
    private final String adUnitId;

    public AdLoaderBuilderTask(Handler handler, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.handler = handler;
        this.adUnitId = adUnitId;
    }

    public Object createBuilder(Context context, boolean remote) {
        return new IAdLoaderBuilder(handler, adUnitId);
    }
}
