/*
 * Decodes ZigZag-encoded values back to signed ones: 0 gives 0, 1 gives -1, 2 gives 1, and 3 gives
 * -2.
 */
package analytics;

public final class ZigZag {
    public static int decodeInt(int value) {
        return (value >>> 1) ^ (-(value & 1));
    }

    public static long decodeLong(long value) {
        return (value >>> 1) ^ (-(value & 1));
    }
}
