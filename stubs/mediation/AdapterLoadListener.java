// Stand-in for Google Mobile Ads mediation: the loaded listener an adapter registers.
package mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

import callbacks.MediationLoadListener;
import formats.CustomFormatAd;

public class AdapterLoadListener implements CustomFormatAd.OnLoadedListener {
    public AbstractAdViewAdapter adapter;
    public MediationLoadListener listener;

}
