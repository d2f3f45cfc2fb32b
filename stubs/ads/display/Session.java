// Stand-in for Google Mobile Ads internals: an ad session.
package ads.display;

public class Session extends SessionState {
}
