// Stand-in for Google Mobile Ads internals: shared ad state.
package ads.display;

public class SharedState {
    public SharedState() {
    }
}
