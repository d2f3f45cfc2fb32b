// Stand-in for Google Mobile Ads internals: NativeAdOptionsParcel.
package com.google.android.gms.internal.ads;

public class zzblk {
    public zzblk(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
