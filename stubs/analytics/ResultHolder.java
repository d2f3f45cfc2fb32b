// Stand-in for Google Analytics for Firebase (measurement) internals: waits for a result another thread hands over.
package analytics;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ResultHolder {
    public static final String KEY = "r";

    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile Bundle result;

    public void set(Bundle bundle) {
        this.result = bundle;
        latch.countDown();
    }

    // The result, or null if none arrived in time.
    public Bundle awaitBundle(long timeoutMs) {
        try {
            latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }

    public String awaitString(long timeoutMs) {
        Bundle bundle = awaitBundle(timeoutMs);
        return bundle == null ? null : bundle.getString(KEY);
    }

    public static <T> T cast(Bundle bundle, Class<T> type) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get(KEY);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
