// Stand-in for Google Mobile Ads internals: one signal result.
package ads.display;

public class SignalResult {
}
