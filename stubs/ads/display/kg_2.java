// Stand-in for Google Mobile Ads internals: the built request parcel.
package ads.display;

import java.util.ArrayList;

public class kg_2 {
    public final ArrayList<String> testDevices;

    public kg_2(jg_2 builder) {
        this.testDevices = new ArrayList<>(builder.d);
    }
}
