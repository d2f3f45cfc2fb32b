package ads.display;

/**
 * Error reporter that discards every report, sampled or not.
 */
public final class NoOpErrorReporter implements ErrorReporter {
    @Override
    public final void report(Throwable th, String str) {
    }

    @Override
    public final void reportSampled(Throwable th, String str, float f) {
    }
}
