// Stand-in for Google Analytics for Firebase (measurement) internals: the install referrer helper.
package measurement;

public class ReferrerHelper {
    public final Scion app;

    public ReferrerHelper(Scion app) {
        this.app = app;
    }
}
