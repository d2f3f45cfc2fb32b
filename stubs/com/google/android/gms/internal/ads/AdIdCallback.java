// Stand-in for Google Mobile Ads internals: the callback for an advertising id fetch.
package com.google.android.gms.internal.ads;

import identifier.AdIdClient;

public interface AdIdCallback {
    void onSuccess(AdIdClient.AdIdInfo info);

    void onFailure(Exception error);
}
