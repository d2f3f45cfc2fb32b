// Stand-in for Cloud Firestore: UserDataWriter (stored values to plain Java objects).
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UserDataWriter {
    /** No server timestamps are stored here, so the behaviour changes nothing. */
    public UserDataWriter(FirebaseFirestore firestore, DocumentSnapshot.ServerTimestampBehavior behavior) {
    }

    /** Maps become Map, arrays List, null null; strings, numbers and booleans stay as they are. */
    public Object convertValue(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Map<String, Object> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, convertValue(object.opt(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(convertValue(array.opt(i)));
            }
            return list;
        }
        return value;
    }
}
