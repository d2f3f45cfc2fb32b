// Stand-in for Google Mobile Ads internals: the request parcel builder.
package ads.display;

import java.util.HashSet;

public class RequestParcelBuilder {
    public final HashSet<String> testDevices = new HashSet<>();
}
