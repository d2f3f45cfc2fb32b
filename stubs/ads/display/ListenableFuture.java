// Stand-in for Google Mobile Ads internals: a future that runs listeners when done.
package ads.display;

import java.util.concurrent.Executor;

public interface ListenableFuture {
    void addListener(Runnable listener, Executor executor);
}
