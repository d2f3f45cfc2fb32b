// Stand-in for Google Mobile Ads internals: the shared ad executors.
package ads.display;

public class Executors {
    public static final TaskExecutor executor = new TaskExecutorImpl(java.util.concurrent.Executors.newSingleThreadExecutor());
}
