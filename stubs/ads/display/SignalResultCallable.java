// Stand-in for Google Mobile Ads internals: the task that gathers a signal result.
package ads.display;

import java.util.concurrent.Callable;

public class SignalResultCallable implements Callable<SignalResult> {
    public static final SignalResultCallable INSTANCE = new SignalResultCallable();

    @Override
    public SignalResult call() {
        return new SignalResult();
    }
}
