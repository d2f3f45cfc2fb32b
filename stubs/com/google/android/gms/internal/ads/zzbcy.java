// Stand-in for Google Mobile Ads internals: AdRequestParcel.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class zzbcy {
    public String F;
    public Object I;
    public Object N;
    public Bundle s;
}
