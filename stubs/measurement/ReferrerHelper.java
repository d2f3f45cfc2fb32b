// Stand-in for Google Analytics for Firebase (measurement) internals: the install referrer helper.
package measurement;

public class ReferrerHelper {
    public Scion app;

}
