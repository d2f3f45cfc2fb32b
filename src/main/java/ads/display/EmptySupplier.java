package ads.display;

import com.google.android.gms.internal.ads.p1_2;

public final class EmptySupplier implements SignalSource {
    public static final SignalSource INSTANCE = new EmptySupplier();

    @Override
    public final PendingFuture produce() {
        // Wraps the shared EmptySignal instance through p1_2.c on every call.
        return p1_2.c(EmptySignal.INSTANCE);
    }
}
