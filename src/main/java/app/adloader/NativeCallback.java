package app.adloader;

import ads.AdState;

import ae.o_2;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import ne.l_2;

/**
 * Completion handler for one native id: on success it caches the ad and ends the request; on
 * failure it moves to the next id.
 */
public final class NativeCallback extends l_2 implements me.l_2 {

    public final ae.h_2<String, AtomicBoolean> adPlacementInfo;

    public final AdLoader loader;

    public final LinkedList<AdIdEntry> list;

    @Override
    public Object b(Object obj) {
        AdState adData = (AdState) obj;

        if (adData != null) {
            AdCache.INSTANCE.addAd(adPlacementInfo.q, adData);

            loader.finishRequest(adPlacementInfo, true);
            return o_2.a;
        }
        // A null ad means this id failed; the remaining ids in the same list are tried next.
        loader.tryNextId(adPlacementInfo, list);
        return o_2.a;
    }

    public NativeCallback(ae.h_2<String, ? extends AtomicBoolean> pair, AdLoader adLoader, LinkedList<AdIdEntry> linkedList) {
        super(1);
        this.adPlacementInfo = (ae.h_2<String, AtomicBoolean>) pair;
        this.loader = adLoader;
        this.list = linkedList;
    }
}
