// Stand-in for Google Mobile Ads internals: handles a fetched ad response.
package ads.display;

public class ResponseHandler {
    public ResponseHandler(AdFetcher fetcher) {
    }

    public void onResponse(ListenableFuture response) {
    }
}
