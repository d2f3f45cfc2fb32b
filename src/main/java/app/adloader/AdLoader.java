/*
 * Loads ads per placement, guarded by that placement's flag, walking the placement's ad ids from
 * best to worst until one loads. requestAd starts a LoadAdCoroutine on the main dispatcher, which
 * registers the caller's listener, sets the flag and builds the id list. tryNextId then takes the
 * ids one by one, loading interstitial ids through InterstitialAd.load and native ids through an
 * SDK ad-loader builder. Success callbacks cache the ad and call finishRequest; failure callbacks
 * call tryNextId again with the same shrinking list. finishRequest clears the flag and tells the
 * placement's listener once, then drops it.
 */
package app.adloader;

import ads.NativeAdController;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.FallbackAdLoader;
import com.google.android.gms.internal.ads.FallbackAdLoaderPlaceholder;
import com.google.android.gms.internal.ads.IAdLoaderBuilder;
import com.google.android.gms.internal.ads.zzblk;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineExceptionHandler;

import nativead.NativeAdLoadedListener;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ads.display.AdLoaderBuilderTask;
import ads.display.NativeAdLoadedListenerWrapper;
import ads.display.AdClient;
import ads.display.RequestParcelBuilder;
import ads.display.RequestParcel;
import ads.display.AdListenerWrapper;
import ads.display.RequestParcelConverter;

import twitter.videosaver.gif.downloader.base.Twee;

import app.work.AdsLogger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class AdLoader {

    // Shared by every AdLoader: the app makes a new loader per request, and a request that finds
    // the placement loading must be told by the loader that is running it.
    private static final HashMap<String, AdLoadListener> LISTENERS = new HashMap<>();

    @NotNull
    public final HashMap<String, AdLoadListener> pendingCallbacks = LISTENERS;

    @NotNull
    public final CoroutineExceptionHandler exceptionHandler = new ExceptionLogger(CoroutineExceptionHandler.Key);

    /**
     * Created by ServiceFactory on the first getValue and reused by this loader after that.
     */
    @NotNull
    public final Lazy adsService = LazyKt.lazy(ServiceFactory.INSTANCE);

    /**
     * Clears the flag first, so requests made from here on start a new load. It then calls the
     * placement's listener with the result and removes it, so that registration hears only one
     * result.
     */
    public final void finishRequest(kotlin.Pair<String, ? extends AtomicBoolean> adPlacementInfo, boolean success) {
        adPlacementInfo.getSecond().set(false);
        StringBuilder sb = new StringBuilder();
        sb.append(adPlacementInfo.getFirst());
        sb.append(" callResult ->");
        sb.append(this.pendingCallbacks.get(adPlacementInfo.getFirst()));
        AdLoadListener adLoadListener = this.pendingCallbacks.get(adPlacementInfo.getFirst());
        if (adLoadListener != null) {
            adLoadListener.onResult(success);
        }
        this.pendingCallbacks.remove(adPlacementInfo.getFirst());
    }

    @NotNull
    public final Job requestAd(@NotNull kotlin.Pair<String, ? extends AtomicBoolean> adPlacementInfo, @Nullable AdLoadListener adLoadListener) {
        Intrinsics.checkNotNullParameter(adPlacementInfo, "adPlacementInfo");
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain().plus(this.exceptionHandler), CoroutineStart.DEFAULT, new LoadAdCoroutine(adLoadListener, this, adPlacementInfo, null));
    }

    // Suspends until the request for the placement has finished.
    @Nullable
    public final Object requestAdAwait(@NotNull kotlin.Pair<String, ? extends AtomicBoolean> adPlacementInfo, @NotNull Continuation<? super Boolean> frame) {
        // getResult returns the suspension marker, so the caller suspends until
        // ContinuationCallback resumes it with the request's Boolean; if the caller is cancelled
        // first, that later resume is ignored.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        cancellableContinuationImpl.initCancellability();
        requestAd(adPlacementInfo, new ContinuationCallback(cancellableContinuationImpl));
        return cancellableContinuationImpl.getResult();
    }

    /**
     * Tries the head of the id list, which is ordered best first, and removes it so each id is
     * tried at most once. The same list object travels in the callbacks, so a failure callback
     * that calls back in moves on to the next id. Example: ids with priorities 3, 2 and 1 are
     * loaded in that order, and if all three fail, the fourth call finds the list empty and
     * reports false.
     */
    public final void tryNextId(kotlin.Pair<String, ? extends AtomicBoolean> adPlacementInfo, LinkedList<AdIdEntry> list) {
        if (list.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append(adPlacementInfo.getFirst());
            sb.append("  all ids failed");
            finishRequest(adPlacementInfo, false);
            return;
        }
        AdIdEntry adIdEntry = list.remove(0);
        Intrinsics.checkNotNullExpressionValue(adIdEntry, "idList.removeAt(0)");
        // A cleared flag means the request has been ended, so the walk stops without calling
        // finishRequest again, and the removed id is dropped.
        if (!adPlacementInfo.getSecond().get()) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(adPlacementInfo.getFirst());
            sb2.append(" is not requesting now, stop next");
            return;
        }
        String type = adIdEntry.type;
        // Type "i" loads an interstitial; the SDK reports back to InterstitialLoadCallback, whose
        // null-or-ad result InterstitialCallback turns into finishRequest or the next tryNextId.
        if (Intrinsics.areEqual(type, "i")) {
            AdsService adsService = (AdsService) this.adsService.getValue();
            InterstitialCallback interstitialLoadCallback = new InterstitialCallback(adPlacementInfo, this, list);
            Objects.requireNonNull(adsService);
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(requestBuilder);
            InterstitialAd.load(Twee.getAppContext(), adIdEntry.id, adRequest, new InterstitialLoadCallback(adIdEntry, interstitialLoadCallback));
        } else if (Intrinsics.areEqual(type, "n")) {
            AdsService adsService2 = (AdsService) this.adsService.getValue();
            NativeCallback nativeAdLoadCallback = new NativeCallback(adPlacementInfo, this, list);
            Objects.requireNonNull(adsService2);
            NativeAdController nativeController = new NativeAdController(adIdEntry);
            nativeController.loadCallback = new AdLoadedCallback(adIdEntry, nativeAdLoadCallback);
            Context appContext = Twee.getAppContext();
            AdapterCreator adapterCreator = new AdapterCreator();
            Objects.requireNonNull(AdClient.INSTANCE.mainHandler);
            NativeAdLoadedListener callback = new NativeAdLoadedListener(adIdEntry, nativeController, nativeAdLoadCallback);
            IAdLoaderBuilder adLoaderBuilder = (IAdLoaderBuilder) (new AdLoaderBuilderTask(AdClient.INSTANCE.mainHandler, appContext, adIdEntry.id, adapterCreator).createBuilder(appContext, false));
            // Each builder step that throws RemoteException is skipped, and building goes on with
            // the remaining steps.
            try {
                adLoaderBuilder.forNativeAd(new NativeAdLoadedListenerWrapper(callback));
            } catch (RemoteException e) {
                AdsLogger.isLoggable(5);
            }
            AdListener adListener = nativeController.adListener;
            try {
                adLoaderBuilder.withAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdsLogger.isLoggable(5);
            }
            try {
                adLoaderBuilder.withNativeAdOptions(new zzblk(4, false, -1, false, 1, null, false, 0));
            } catch (RemoteException e) {
                AdsLogger.isLoggable(5);
            }
            com.google.android.gms.ads.AdLoader nativeAdLoader;
            try {
                nativeAdLoader = new com.google.android.gms.ads.AdLoader(appContext, adLoaderBuilder.build(), RequestParcelConverter.INSTANCE);
            } catch (RemoteException e) {
                // If build throws, the AdLoader is made over a FallbackAdLoader instead, so the
                // loadAd call below still has a loader to call.
                AdsLogger.isLoggable(6);
                FallbackAdLoaderPlaceholder stubLoader = new FallbackAdLoaderPlaceholder();
                nativeAdLoader = new com.google.android.gms.ads.AdLoader(appContext, new FallbackAdLoader(stubLoader), RequestParcelConverter.INSTANCE);
            }
            RequestParcelBuilder requestParcelBuilder = new RequestParcelBuilder();
            requestParcelBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            RequestParcel requestParcel = new RequestParcel(requestParcelBuilder);
            try {
                nativeAdLoader.loader.loadAd(nativeAdLoader.requestConverter.toParcel(nativeAdLoader.context, requestParcel));
            } catch (RemoteException e) {
                AdsLogger.isLoggable(6);
                // Counts as this id's failure, so the next id is tried.
                nativeAdLoadCallback.invoke(null);
            }
        } else {
            // Unknown types are skipped; the recursion moves on to the next id and ends at the
            // empty-list case.
            tryNextId(adPlacementInfo, list);
        }
    }

}
