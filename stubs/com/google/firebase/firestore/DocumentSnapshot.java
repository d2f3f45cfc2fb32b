// Stand-in for Cloud Firestore: DocumentSnapshot.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.Document;

public final class DocumentSnapshot {
    public final FirebaseFirestore a;
    /** The document, or null when it does not exist. */
    public final Document c;

    DocumentSnapshot(FirebaseFirestore firestore, Document document) {
        a = firestore;
        c = document;
    }

    public enum ServerTimestampBehavior {
        NONE
    }
}
