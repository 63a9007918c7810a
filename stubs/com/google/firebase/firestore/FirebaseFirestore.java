// In-memory stand-in for the unserved firebase-firestore library: the database entry point.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Reaches the documents kept in this process. */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private volatile boolean terminated;

    FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        synchronized (FirebaseFirestore.class) {
            if (instance == null) instance = new FirebaseFirestore();
            return instance;
        }
    }

    public CollectionReference collection(String collectionPath) {
        checkRunning();
        String path = FirestoreStore.normalize(collectionPath);
        if (FirestoreStore.segments(path) % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd "
                    + "number of segments, but " + path + " has " + FirestoreStore.segments(path));
        }
        return new CollectionReference(this, path);
    }

    public DocumentReference document(String documentPath) {
        checkRunning();
        String path = FirestoreStore.normalize(documentPath);
        int n = FirestoreStore.segments(path);
        if (n == 0 || n % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even "
                    + "number of segments, but " + path + " has " + n);
        }
        return new DocumentReference(this, path);
    }

    /** Stops this instance: its listeners end, and getInstance() gives a new instance afterwards. */
    public Task<Void> terminate() {
        synchronized (FirebaseFirestore.class) {
            if (instance == this) instance = null;
        }
        terminated = true;
        FirestoreStore.removeAll(this);
        return Tasks.forResult(null);
    }

    /** Succeeds at once: documents live only in this process's store, so there is no local cache to clear. */
    public Task<Void> clearPersistence() {
        return Tasks.forResult(null);
    }

    void checkRunning() {
        if (terminated) throw new IllegalStateException("The client has already been terminated");
    }
}
