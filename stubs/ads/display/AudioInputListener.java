// Stand-in for Google Mobile Ads internals: the listener of audio input format changes.
package ads.display;

import com.google.android.gms.internal.ads.zzrg;

public interface AudioInputListener {
    void onInputFormat(zzrg format);

    void onInputFormatWithDecoder(zzrg format, AudioDecoder decoder);
}
