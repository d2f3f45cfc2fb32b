// Stand-in for Google Mobile Ads internals: wraps an AdListener for the loader.
package ads.display;

import n7.a_2;

public class of_2 {
    public final a_2 a;

    public of_2(a_2 listener) {
        this.a = listener;
    }
}
