/*
 * Adapts an ad-error callback to the loader's result callback: any AdError it receives becomes a
 * null result, which the wrapped callback treats as this id's failure.
 */
package app.adloader;

import ads.AdState;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdLoadedCallback extends Lambda implements Function1 {
    public final AdIdEntry entry;

    public final Function1<AdState, Unit> callback;

    @Override
    public Object invoke(Object obj) {
        com.google.android.gms.ads.AdError it = (com.google.android.gms.ads.AdError) obj;
        // A null error throws here, before the callback runs.
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }

    public AdLoadedCallback(AdIdEntry entry, Function1<? super AdState, Unit> callback) {
        super(1);
        this.entry = entry;
        this.callback = (Function1<AdState, Unit>) callback;
    }
}
