// Stand-in for Google Mobile Ads internals: a source of signals.
package ads.display;

public interface SignalSource<T> {
    PendingFuture<T> produce();
}
