// Stand-in for Cloud Firestore: FieldPath.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public final class FieldPath {
    /** Characters a dotted field name may not contain. */
    public static final Pattern RESERVED = Pattern.compile("[~*/\\[\\]]");

    /** The segments of the path. */
    public final List<String> internalPath;

    private FieldPath(List<String> segments) {
        internalPath = segments;
    }

    public static FieldPath of(String... fieldNames) {
        if (fieldNames.length == 0) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        for (int i = 0; i < fieldNames.length; i++) {
            if (fieldNames[i] == null || fieldNames[i].isEmpty()) {
                throw new IllegalArgumentException("Invalid field name at argument " + (i + 1) + ". Field names must not be null or empty.");
            }
        }
        // Keeps the segments as a plain unmodifiable list, where the real class wraps them in a
        // model FieldPath.
        return new FieldPath(Collections.unmodifiableList(Arrays.asList(fieldNames.clone())));
    }
}
