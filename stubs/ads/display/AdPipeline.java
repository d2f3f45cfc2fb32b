// Stand-in for Google Mobile Ads internals: the ad playback pipeline.
package ads.display;

import com.google.android.gms.internal.ads.QueuePlayerCollector;

public class AdPipeline {
    public QueuePlayerCollector collector;
}
