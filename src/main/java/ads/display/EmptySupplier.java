package ads.display;

import com.google.android.gms.internal.ads.Futures;

public final class EmptySupplier implements SignalSource {
    public static final SignalSource INSTANCE = new EmptySupplier();

    @Override
    public final PendingFuture produce() {
        // Wraps the shared EmptySignal instance through Futures.immediateFuture on every call.
        return Futures.immediateFuture(EmptySignal.INSTANCE);
    }
}
