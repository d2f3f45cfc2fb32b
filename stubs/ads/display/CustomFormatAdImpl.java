// Stand-in for Google Mobile Ads internals: a custom format ad.
package ads.display;

import com.google.android.gms.internal.ads.o8_2;

public class CustomFormatAdImpl {
    public CustomFormatAdImpl(o8_2 ad) {
    }
}
