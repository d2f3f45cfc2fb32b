// Stand-in for Google Mobile Ads internals: turns a request into the parcel the loader takes.
package ads.display;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbcy;

public class RequestParcelConverter {
    public static final RequestParcelConverter INSTANCE = new RequestParcelConverter();

    public zzbcy toParcel(Context context, RequestParcel request) {
        zzbcy parcel = new zzbcy();
        parcel.extras = new Bundle();
        parcel.extras.putStringArrayList("test_devices", request.testDevices);
        return parcel;
    }
}
