// Stand-in for Cloud Firestore: util.Preconditions.
package com.google.firebase.firestore.util;

public final class Preconditions {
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
