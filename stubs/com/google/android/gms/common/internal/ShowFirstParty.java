// Stand-in for Google Play services internals: the ShowFirstParty marker annotation.
package com.google.android.gms.common.internal;

public @interface ShowFirstParty {
}
