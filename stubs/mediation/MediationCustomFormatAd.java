// Stand-in for Google Mobile Ads mediation: a custom format ad handed to a mediation listener.
package mediation;

import ads.display.CustomFormatAdImpl;

public class MediationCustomFormatAd {
    public MediationCustomFormatAd(CustomFormatAdImpl ad) {
    }
}
