// Stand-in for Google Mobile Ads internals: a value type the decompiled fragments pass around.
package com.google.android.gms.internal.ads;

public class os {
}
