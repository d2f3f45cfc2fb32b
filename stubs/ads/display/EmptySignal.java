// Stand-in for Google Mobile Ads internals: the empty signal.
package ads.display;

public class EmptySignal {
    public static final EmptySignal INSTANCE = new EmptySignal();
}
