// Stand-in for Cloud Firestore: DocumentSnapshot.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.Document;

public final class DocumentSnapshot {
    public final FirebaseFirestore firestore;
    /** The document, or null when it does not exist. */
    public final Document doc;

    DocumentSnapshot(FirebaseFirestore firestore, Document document) {
        this.firestore = firestore;
        doc = document;
    }

    public enum ServerTimestampBehavior {
        NONE
    }
}
