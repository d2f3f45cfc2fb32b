// Stand-in for Google Analytics for Firebase (measurement) internals: the install referrer service binding.
package measurement;

public class ServiceBinding {
    public ReferrerHelper helper;
    public String packageName;

}
