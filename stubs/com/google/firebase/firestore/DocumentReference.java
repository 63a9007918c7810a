// In-memory stand-in for the unserved firebase-firestore library: a document reference.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return FirestoreStore.lastSegment(path);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return firestore.collection(path + "/" + FirestoreStore.normalize(collectionPath));
    }

    /** Replaces the document with the given map or object. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        firestore.checkRunning();
        // Writes land in the shared store before this returns and the Task comes back already
        // complete; the real client completes it only after the backend confirms the write.
        Object encoded = FirestoreStore.encode(data, Timestamp.now());
        if (!(encoded instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object");
        }
        synchronized (FirestoreStore.LOCK) {
            FirestoreStore.putLocked(path, (Map<String, Object>) encoded);
        }
        com.google.firebase.inmemory.EventQueue.drain();
        return Tasks.forResult(null);
    }

    /** Sets the given (dotted) fields of an existing document; fails with NOT_FOUND when there is none. */
    public Task<Void> update(Map<String, Object> data) {
        firestore.checkRunning();
        Timestamp writeTime = Timestamp.now();
        synchronized (FirestoreStore.LOCK) {
            Map<String, Object> current = FirestoreStore.getLocked(path);
            if (current == null) {
                return Tasks.forException(new FirebaseFirestoreException(
                        "NOT_FOUND: No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
            }
            Map<String, Object> updated = FirestoreStore.copy(current);
            for (Map.Entry<String, Object> e : data.entrySet()) {
                FirestoreStore.setField(updated, e.getKey(), FirestoreStore.encode(e.getValue(), writeTime));
            }
            FirestoreStore.putLocked(path, updated);
        }
        com.google.firebase.inmemory.EventQueue.drain();
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.checkRunning();
        synchronized (FirestoreStore.LOCK) {
            FirestoreStore.putLocked(path, null);
        }
        com.google.firebase.inmemory.EventQueue.drain();
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        firestore.checkRunning();
        synchronized (FirestoreStore.LOCK) {
            return Tasks.forResult(snapshotLocked());
        }
    }

    /** Calls the listener now with the current document and again each time it changes. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        firestore.checkRunning();
        return FirestoreStore.listen(firestore, path, this::snapshotLocked,
                snapshot -> listener.onEvent((DocumentSnapshot) snapshot, null));
    }

    private DocumentSnapshot snapshotLocked() {
        return new DocumentSnapshot(this, FirestoreStore.copy(FirestoreStore.getLocked(path)));
    }

    @Override
    public boolean equals(Object o) {
        // Only the path is compared, while the real class also requires the same FirebaseFirestore
        // instance, so references from a terminated instance and from its replacement count as
        // equal here.
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
