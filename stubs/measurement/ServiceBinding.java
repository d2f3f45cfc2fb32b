// Stand-in for Google Analytics for Firebase (measurement) internals: the install referrer service binding.
package measurement;

public class ServiceBinding {
    public final ReferrerHelper helper;
    public final String packageName;

    public ServiceBinding(ReferrerHelper helper, String packageName) {
        this.helper = helper;
        this.packageName = packageName;
    }
}
