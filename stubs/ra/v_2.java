// Stand-in for Firebase components: the constant a Deferred handler chain reads.
package ra;

public final class v_2 {
    public static final Object c = new Object();

}
