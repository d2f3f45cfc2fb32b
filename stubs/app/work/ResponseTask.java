// Stand-in for Google Mobile Ads internals: hands a finished response to its handler.
package app.work;

import ads.display.ListenableFuture;
import ads.display.ResponseHandler;

public class ResponseTask implements Runnable {
    public final ListenableFuture response;
    public final ResponseHandler handler;

    public ResponseTask(ListenableFuture response, ResponseHandler handler) {
        this.response = response;
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.onResponse(response);
    }
}
