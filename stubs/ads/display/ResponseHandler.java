// Stand-in for Google Mobile Ads internals: handles a fetched ad response.
package ads.display;

public class ResponseHandler {
    public final AdFetcher fetcher;

    public ResponseHandler(AdFetcher fetcher) {
        this.fetcher = fetcher;
    }

    public void onResponse(ListenableFuture response) {
    }
}
