package ads.display;

/**
 * Error reporter that discards every report, sampled or not.
 */
public final class NoOpErrorReporter implements ErrorReporter {
    @Override
    public final void report(Throwable error, String tag) {
    }

    @Override
    public final void reportSampled(Throwable error, String tag, float rate) {
    }
}
