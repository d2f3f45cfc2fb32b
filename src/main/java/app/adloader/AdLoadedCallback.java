package app.adloader;

import ads.AdState;

import ae.o_2;

import ne.k_2;
import ne.l_2;

/**
 * Set as the native controller's loadCallback; it always reports null, so the request moves on to
 * the next id.
 */
public final class AdLoadedCallback extends l_2 implements me.l_2 {
    public final AdIdEntry entry;

    public final me.l_2<AdState, o_2> callback;

    @Override
    public Object b(Object obj) {
        com.google.android.gms.ads.a_2 it = (com.google.android.gms.ads.a_2) obj;
        k_2.d(it, "it");
        String placement = this.entry.placement;
        this.callback.b(null);
        return o_2.a;
    }

    public AdLoadedCallback(AdIdEntry entry, me.l_2<? super AdState, o_2> callback) {
        super(1);
        this.entry = entry;
        this.callback = (me.l_2<AdState, o_2>) callback;
    }
}
