// Stand-in for Google Mobile Ads internals: future helpers.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import ads.display.ListenableFuture;
import ads.display.PendingFuture;

public class Futures {
    // An already completed future.
    public static <T> PendingFuture<T> immediateFuture(T value) {
        PendingFuture<T> future = new PendingFuture<>(() -> value);
        future.run();
        return future;
    }

    // Cancels the future if it has not finished within the timeout.
    public static ListenableFuture withTimeout(ListenableFuture future, long timeout, TimeUnit unit,
            ScheduledExecutorService scheduler) {
        if (future instanceof Future) {
            scheduler.schedule(() -> ((Future<?>) future).cancel(true), timeout, unit);
        }
        return future;
    }
}
