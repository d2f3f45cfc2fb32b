// Stand-in for Google Mobile Ads internals: the request parcel builder.
package ads.display;

import java.util.HashSet;

public class jg_2 {
    // test device ids
    public final HashSet<String> d = new HashSet<>();
}
