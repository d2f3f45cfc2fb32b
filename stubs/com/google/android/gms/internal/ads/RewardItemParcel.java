// Stand-in for Google Mobile Ads internals: the parcel that carries a reward item.
package com.google.android.gms.internal.ads;

import rewards.RewardItem;

public class RewardItemParcel {
    public RewardItemParcel(RewardItem reward) {
    }
}
