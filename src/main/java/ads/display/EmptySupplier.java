package ads.display;

import com.google.android.gms.internal.ads.Futures;

public final class EmptySupplier implements SignalSource {
    public static final SignalSource INSTANCE = new EmptySupplier();

    @Override
    public final PendingFuture produce() {
        // Wraps the shared EmptySignal instance through Futures.c on every call.
        return Futures.c(EmptySignal.INSTANCE);
    }
}
