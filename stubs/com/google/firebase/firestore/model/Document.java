// Stand-in for Cloud Firestore: model.Document.
package com.google.firebase.firestore.model;

import java.util.List;

import org.json.JSONObject;

public final class Document {
    private final JSONObject fields;

    public Document(JSONObject fields) {
        this.fields = fields;
    }

    /** The value at the field path, or null when there is none. */
    public Object getField(List<String> path) {
        Object value = fields;
        for (String segment : path) {
            if (!(value instanceof JSONObject)) {
                return null;
            }
            value = ((JSONObject) value).opt(segment);
        }
        return value;
    }
}
