// Stand-in for Cloud Firestore: util.Preconditions.
package ub;

public final class j_2 {
    /** checkArgument */
    public static void a(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** checkNotNull */
    public static <T> T b(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
