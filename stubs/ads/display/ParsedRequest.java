// Stand-in for Google Mobile Ads internals: a parsed ad request.
package ads.display;

import com.google.android.gms.internal.ads.zzbcy;

public class ParsedRequest {
    public zzbcy adRequest;
}
