// Stand-in for Google Mobile Ads internals: the request parcel builder.
package ads.display;

import java.util.HashSet;

public class RequestParcelBuilder {
    // test device ids
    public final HashSet<String> d = new HashSet<>();
}
