// Stand-in for Google Mobile Ads internals: an executor for ad tasks.
package ads.display;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
