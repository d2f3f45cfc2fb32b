// Stand-in for Google Mobile Ads internals: the callback of an offline ping flush.
package ads.display;

public class PingCallback {
}
