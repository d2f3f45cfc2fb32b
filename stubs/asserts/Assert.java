// Stand-in for Cloud Firestore: util.Assert.
package asserts;

public final class Assert {
    public static void check(boolean condition, String message) {
        if (!condition) {
            // The message is used as is, whereas Firestore's hardAssert formats it with arguments.
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}
