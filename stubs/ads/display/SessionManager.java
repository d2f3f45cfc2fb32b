// Stand-in for Google Mobile Ads internals: the ad session manager.
package ads.display;

public class SessionManager {
    public final Object lock = new Object();
}
