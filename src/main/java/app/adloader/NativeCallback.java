/*
 * Receives the outcome of one native ad id and moves the placement's request on. A non-null
 * AdState is cached under the placement and ends the request as a success. Null, which both
 * AdLoadedCallback and a failed loadAd call pass, tries the next id from the shared, already
 * shortened list.
 */
package app.adloader;

import ads.AdState;

import kotlin.Unit;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NativeCallback extends Lambda implements Function1 {

    public final kotlin.Pair<String, AtomicBoolean> adPlacementInfo;

    public final AdLoader loader;

    public final LinkedList<AdIdEntry> list;

    @Override
    public Object invoke(Object obj) {
        AdState adData = (AdState) obj;

        if (adData != null) {
            AdCache.INSTANCE.addAd(adPlacementInfo.getFirst(), adData);

            loader.finishRequest(adPlacementInfo, true);
            return Unit.INSTANCE;
        }
        loader.tryNextId(adPlacementInfo, list);
        return Unit.INSTANCE;
    }

    public NativeCallback(kotlin.Pair<String, ? extends AtomicBoolean> adPlacementInfo, AdLoader loader, LinkedList<AdIdEntry> list) {
        super(1);
        this.adPlacementInfo = (kotlin.Pair<String, AtomicBoolean>) adPlacementInfo;
        this.loader = loader;
        this.list = list;
    }
}
