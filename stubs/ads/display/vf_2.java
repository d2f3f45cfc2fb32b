// Stand-in for Google Mobile Ads internals: turns a request into the parcel the loader takes.
package ads.display;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbcy;

public class vf_2 {
    public static final vf_2 a = new vf_2();

    public zzbcy a(Context context, kg_2 request) {
        zzbcy parcel = new zzbcy();
        parcel.s = new Bundle();
        parcel.s.putStringArrayList("test_devices", request.testDevices);
        return parcel;
    }
}
