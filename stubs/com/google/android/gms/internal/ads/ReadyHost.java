// Stand-in for Google Mobile Ads internals: the host a ReadyNotifier watches.
package com.google.android.gms.internal.ads;

public class ReadyHost {
    public Object t;
}
