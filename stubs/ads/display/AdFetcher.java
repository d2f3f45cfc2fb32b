// Stand-in for Google Mobile Ads internals: the ad fetcher.
package ads.display;

import com.google.android.gms.internal.ads.AdLoadConfig;

import java.util.concurrent.ScheduledExecutorService;

public class AdFetcher {
    public Loader loader;
    public ScheduledExecutorService timeoutExecutor;
    public TaskExecutor executor;

    public interface Loader {
        ListenableFuture load(AdRequest request, AdLoadConfig config);
    }
}
