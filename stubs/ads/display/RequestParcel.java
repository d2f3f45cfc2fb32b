// Stand-in for Google Mobile Ads internals: the built request parcel.
package ads.display;

import java.util.ArrayList;

public class RequestParcel {
    public final ArrayList<String> testDevices;

    public RequestParcel(RequestParcelBuilder builder) {
        this.testDevices = new ArrayList<>(builder.testDevices);
    }
}
