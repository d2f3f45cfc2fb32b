// Stand-in for Cloud Firestore: FirebaseFirestore, reading documents from a local folder.
package com.google.firebase.firestore;

import java.io.File;

public final class FirebaseFirestore {
    /**
     * System property naming the folder that holds the documents: the document "a/b" is the
     * JSON file a/b.json there, its top-level fields being the document's fields. With the
     * property unset the client behaves as offline and every read fails.
     */
    public static final String DATA_DIR_PROPERTY = "firestore.data.dir";

    private static FirebaseFirestore instance;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** A document by its slash-separated path, e.g. "config/servers". */
    public DocumentReference document(String path) {
        String[] segments = path.split("/", -1);
        if (segments.length < 2 || segments.length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but " + path + " has " + segments.length);
        }
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
            }
        }
        return new DocumentReference(this, path);
    }

    /** The folder the documents are read from, or null when offline. */
    File dataDir() {
        String dir = System.getProperty(DATA_DIR_PROPERTY);
        return dir == null || dir.isEmpty() ? null : new File(dir);
    }
}
