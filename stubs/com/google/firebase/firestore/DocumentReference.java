// Stand-in for Cloud Firestore: DocumentReference.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.Document;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.TaskResult;
import tasks.TaskSource;

public final class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /**
     * Reads the document. The file is small and local, so it is read at once; listeners still run
     * on the main thread. A missing file is a document that does not exist; no folder at all
     * fails the read, as the real client does when offline.
     */
    public TaskResult<DocumentSnapshot> get() {
        TaskSource<DocumentSnapshot> source = new TaskSource<>();
        File dir = firestore.dataDir();
        if (dir == null) {
            source.setException(new IOException("Failed to get document because the client is offline."));
            return source.getTask();
        }
        File file = new File(dir, path + ".json");
        try {
            Document document = null;
            if (file.isFile()) {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                document = new Document(new JSONObject(text));
            }
            source.setResult(new DocumentSnapshot(firestore, document));
        } catch (IOException | JSONException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
