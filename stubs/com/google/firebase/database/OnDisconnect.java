// In-memory stand-in for the unserved firebase-database library: writes the server makes when this client disconnects.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.Map;

/** Writes kept until FirebaseDatabase.goOffline(), this process's stand-in for a dropped connection. */
public class OnDisconnect {
    private final List<String> path;

    OnDisconnect(List<String> path) {
        this.path = path;
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        DatabaseStore.addOnDisconnect(DatabaseReference.childWrites(path, update));
        return Tasks.forResult(null);
    }
}
