// In-memory stand-in for the unserved firebase-database library: a location in the tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    DatabaseReference(List<String> path) {
        super(path, null);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(DatabaseStore.concat(path, DatabaseStore.segments(pathString)));
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Replaces the data here; null removes it. */
    public Task<Void> setValue(Object value) {
        DatabaseStore.write(Collections.singletonMap(path, DatabaseStore.encode(value)));
        return Tasks.forResult(null);
    }

    /** Sets each (relative, possibly nested) child path at once; a null value removes that child. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        DatabaseStore.write(childWrites(path, update));
        return Tasks.forResult(null);
    }

    public OnDisconnect onDisconnect() {
        return new OnDisconnect(path);
    }

    static Map<List<String>, Object> childWrites(List<String> path, Map<String, Object> update) {
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) {
            writes.put(DatabaseStore.concat(path, DatabaseStore.segments(e.getKey())), DatabaseStore.encode(e.getValue()));
        }
        return writes;
    }
}
