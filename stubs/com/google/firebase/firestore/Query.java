// In-memory stand-in for the unserved firebase-firestore library: queries over one collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Filters, orders, cuts and limits the documents of a collection; immutable. */
public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private List<String> arrayContainsFields = new ArrayList<>();
    private List<Object> arrayContainsValues = new ArrayList<>();
    private List<String> orderFields = new ArrayList<>();
    private List<Direction> orderDirections = new ArrayList<>();
    private long limit = -1;
    /** Values of the order fields plus the document id, or null. */
    private List<Object> endCursor;
    private boolean endInclusive;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
    }

    private Query copy() {
        Query q = new Query(firestore, collectionPath);
        q.arrayContainsFields = new ArrayList<>(arrayContainsFields);
        q.arrayContainsValues = new ArrayList<>(arrayContainsValues);
        q.orderFields = new ArrayList<>(orderFields);
        q.orderDirections = new ArrayList<>(orderDirections);
        q.limit = limit;
        q.endCursor = endCursor;
        q.endInclusive = endInclusive;
        return q;
    }

    /** Documents whose array field holds the value. */
    public Query whereArrayContains(String field, Object value) {
        Query q = copy();
        q.arrayContainsFields.add(field);
        q.arrayContainsValues.add(FirestoreStore.encode(value, Timestamp.now()));
        return q;
    }

    /** Orders by a (dotted) field; documents without the field are left out, as on the server. */
    public Query orderBy(String field, Direction direction) {
        Query q = copy();
        q.orderFields.add(field);
        q.orderDirections.add(direction);
        return q;
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        Query q = copy();
        q.limit = limit;
        return q;
    }

    /** Ends the results at the given document, including it. */
    public Query endAt(DocumentSnapshot snapshot) {
        return end(snapshot, true, "endAt");
    }

    /** Ends the results just before the given document. */
    public Query endBefore(DocumentSnapshot snapshot) {
        return end(snapshot, false, "endBefore");
    }

    private Query end(DocumentSnapshot snapshot, boolean inclusive, String method) {
        if (!snapshot.exists()) {
            throw new IllegalArgumentException("Can't use a DocumentSnapshot for a document that doesn't exist for "
                    + method + "().");
        }
        List<Object> cursor = new ArrayList<>();
        for (String field : orderFields) {
            Object value = FirestoreStore.field(snapshot.data, field);
            if (value == FirestoreStore.MISSING) {
                throw new IllegalArgumentException("Invalid query. You are trying to start or end a query using a "
                        + "document for which the field '" + field + "' (used as the orderBy) does not exist.");
            }
            cursor.add(value);
        }
        cursor.add(snapshot.getId());
        Query q = copy();
        q.endCursor = cursor;
        q.endInclusive = inclusive;
        return q;
    }

    public Task<QuerySnapshot> get() {
        firestore.checkRunning();
        synchronized (FirestoreStore.LOCK) {
            return Tasks.forResult(runLocked());
        }
    }

    /**
     * Calls the listener now with the current results and again each time they change. Writes are
     * applied at once in this process, so there are never pending writes and both MetadataChanges
     * modes deliver the same events.
     */
    public ListenerRegistration addSnapshotListener(MetadataChanges metadataChanges, EventListener<QuerySnapshot> listener) {
        firestore.checkRunning();
        return FirestoreStore.listen(firestore, collectionPath, this::runLocked,
                snapshot -> listener.onEvent((QuerySnapshot) snapshot, null));
    }

    private QuerySnapshot runLocked() {
        List<QueryDocumentSnapshot> results = new ArrayList<>();
        List<List<Object>> keys = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : FirestoreStore.collectionLocked(collectionPath).entrySet()) {
            List<Object> key = keyOf(e.getValue(), e.getKey());
            if (key == null || !matches(e.getValue())) continue;
            int at = 0;
            while (at < keys.size() && compareKeys(keys.get(at), key) <= 0) at++;
            keys.add(at, key);
            results.add(at, new QueryDocumentSnapshot(
                    new DocumentReference(firestore, collectionPath + "/" + e.getKey()), FirestoreStore.copy(e.getValue())));
        }
        int end = results.size();
        if (endCursor != null) {
            end = 0;
            while (end < keys.size()) {
                int c = compareKeys(keys.get(end), endCursor);
                if (c > 0 || (c == 0 && !endInclusive)) break;
                end++;
            }
        }
        if (limit >= 0 && end > limit) end = (int) limit;
        return new QuerySnapshot(new ArrayList<>(results.subList(0, end)));
    }

    private boolean matches(Map<String, Object> data) {
        for (int i = 0; i < arrayContainsFields.size(); i++) {
            Object array = FirestoreStore.field(data, arrayContainsFields.get(i));
            if (!(array instanceof List)) return false;
            boolean found = false;
            for (Object element : (List<?>) array) {
                Object wanted = arrayContainsValues.get(i);
                if (element == null ? wanted == null : element.equals(wanted)) found = true;
            }
            if (!found) return false;
        }
        return true;
    }

    /** The order field values plus the id, or null when the document lacks an order field. */
    private List<Object> keyOf(Map<String, Object> data, String id) {
        List<Object> key = new ArrayList<>();
        for (String field : orderFields) {
            Object value = FirestoreStore.field(data, field);
            if (value == FirestoreStore.MISSING) return null;
            key.add(value);
        }
        key.add(id);
        return key;
    }

    /** Compares by each order field in its direction, then by id in the direction of the last one. */
    private int compareKeys(List<Object> a, List<Object> b) {
        for (int i = 0; i < orderFields.size(); i++) {
            int c = FirestoreStore.compareValues(a.get(i), b.get(i));
            if (c != 0) return orderDirections.get(i) == Direction.DESCENDING ? -c : c;
        }
        int c = ((String) a.get(a.size() - 1)).compareTo((String) b.get(b.size() - 1));
        boolean descending = !orderDirections.isEmpty()
                && orderDirections.get(orderDirections.size() - 1) == Direction.DESCENDING;
        return descending ? -c : c;
    }
}
