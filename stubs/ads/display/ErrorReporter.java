// Stand-in for Google Mobile Ads internals: an error reporter.
package ads.display;

public interface ErrorReporter {
    void report(Throwable error, String tag);

    void reportSampled(Throwable error, String tag, float rate);
}
