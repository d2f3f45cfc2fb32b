// Stand-in for Google Mobile Ads internals: the state of an ad session.
package ads.display;

public class SessionState {
    public int state;

    public int getState() {
        return state;
    }

    public void reset() {
        state = 0;
    }
}
