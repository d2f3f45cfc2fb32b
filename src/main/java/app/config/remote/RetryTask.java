/*
 * Runs one upload attempt for a request. Inside the uploader's guard it first cleans up the event
 * repository, then checks connectivity. It uploads at once when connected, or otherwise
 * reschedules the request with the retry count raised by one through an EventDispatcher. A
 * GuardException leads to the same reschedule outside the guard, and onComplete runs in every
 * case.
 */
package app.config.remote;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import persistence.EventRepository;
import sync.GuardException;
import transport.UploadRequest;

public final class RetryTask implements Runnable {

    public final UploadRequest request;

    public final int retryCount;

    public final Uploader owner;

    public final Runnable onComplete;

    public RetryTask(Uploader owner, UploadRequest request, int retryCount,
                     Runnable onComplete) {
        this.owner = owner;
        this.request = request;
        this.retryCount = retryCount;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        try {
            EventRepository eventStore = owner.eventStore;
            // Clean-up happens before the network check, so it runs whether or not this attempt
            // uploads.
            owner.guard.runCriticalSection(new CleanupCallback(eventStore));

            NetworkInfo activeNetworkInfo = ((ConnectivityManager) owner.context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network, which counts as offline.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                owner.upload(request, retryCount);
            } else {
                owner.guard.runCriticalSection(new EventDispatcher(owner, request, retryCount));
            }
        } catch (GuardException e) {
            // Reschedules directly, since the guard that would have done it has failed.
            owner.scheduler.schedule(request, retryCount + 1);
        } finally {
            // Runs even when upload or scheduling throws, so the caller is always told the attempt
            // ended.
            onComplete.run();
        }
    }
}
