// Stand-in for Cloud Firestore: ThrottledForwardingExecutor.
package support;

import java.util.concurrent.Semaphore;

public final class SemaphoreExecutor {
    /** One permit per task allowed to run at once. */
    public final Semaphore semaphore = new Semaphore(4);
}
