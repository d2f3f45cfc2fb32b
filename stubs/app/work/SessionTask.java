// Stand-in for Google Mobile Ads internals: tells a session callback of a reset.
package app.work;

import ads.display.SessionCallback;

public class SessionTask implements Runnable {
    public final SessionCallback callback;

    public SessionTask(SessionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onReset();
    }
}
