// Stand-in for datatransport: LogEventDropped and its drop reason.
package l5;

public final class c_2 {
    public enum a_2 {
        INVALID_PAYLOD
    }
}
