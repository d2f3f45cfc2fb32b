// Stand-in for Google Mobile Ads internals: AdRequestParcel.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class zzbcy {
    public String adString;
    public Object I;
    public Object N;
    public Bundle extras;
}
