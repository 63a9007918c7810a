// In-memory stand-in for the unserved firebase-firestore library: the documents and snapshot listeners of this process (the "server").
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import com.google.firebase.inmemory.Beans;
import com.google.firebase.inmemory.EventQueue;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

/** Documents kept by collection path and id, shared by every FirebaseFirestore instance. */
final class FirestoreStore {
    static final Object LOCK = new Object();
    /** Marks a field that a document does not have (a stored null is a value). */
    static final Object MISSING = new Object();

    private static final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    private static final List<Registration> registrations = new ArrayList<>();

    private FirestoreStore() {
    }

    // ---- paths ----

    static String normalize(String path) {
        if (path == null) throw new NullPointerException("Provided path must not be null.");
        if (path.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        }
        int start = path.startsWith("/") ? 1 : 0;
        int end = path.endsWith("/") && path.length() > start ? path.length() - 1 : path.length();
        return path.substring(start, end);
    }

    static int segments(String normalized) {
        return normalized.isEmpty() ? 0 : normalized.split("/").length;
    }

    static String parent(String docPath) {
        int i = docPath.lastIndexOf('/');
        return i < 0 ? "" : docPath.substring(0, i);
    }

    static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    // ---- values ----

    /** Encodes caller data for one write: server timestamps all become the same write time. */
    static Object encode(Object data, Timestamp writeTime) {
        // Server timestamps become the client's own write time at once, so a snapshot read right
        // after the write already holds a Timestamp; the real client shows such a field as null
        // until the server has assigned its time.
        return Beans.toPlain(data, v -> {
            if (v instanceof FieldValue) return writeTime;
            if (v instanceof Date) return new Timestamp((Date) v);
            return Beans.UNHANDLED;
        });
    }

    /** The value at a dotted field path, or MISSING. */
    @SuppressWarnings("unchecked")
    static Object field(Map<String, Object> data, String fieldPath) {
        Object current = data;
        for (String part : fieldPath.split("\\.")) {
            if (!(current instanceof Map) || !((Map<String, Object>) current).containsKey(part)) return MISSING;
            current = ((Map<String, Object>) current).get(part);
        }
        return current;
    }

    /**
     * Rank 9 takes maps and every type not listed; the server gives bytes, references and geo
     * points ranks of their own between strings and arrays, while compareValues treats everything
     * of rank 9 as a map.
     */
    private static int typeRank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        if (v instanceof List) return 8;
        return 9;
    }

    /** Orders values the way the server does: by type first (null, booleans, numbers, ...), then by value. */
    @SuppressWarnings("unchecked")
    static int compareValues(Object a, Object b) {
        int ra = typeRank(a), rb = typeRank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        switch (ra) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (a instanceof Long && b instanceof Long) return Long.compare((Long) a, (Long) b);
                // Double.compare puts NaN after every number, whereas the server orders NaN before
                // all other numbers.
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Timestamp) a).compareTo((Timestamp) b);
            case 4:
                return ((String) a).compareTo((String) b);
            case 8: {
                List<Object> la = (List<Object>) a, lb = (List<Object>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compareValues(la.get(i), lb.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(la.size(), lb.size());
            }
            default: {
                Iterator<Map.Entry<String, Object>> ia = new TreeMap<>((Map<String, Object>) a).entrySet().iterator();
                Iterator<Map.Entry<String, Object>> ib = new TreeMap<>((Map<String, Object>) b).entrySet().iterator();
                while (ia.hasNext() && ib.hasNext()) {
                    Map.Entry<String, Object> ea = ia.next(), eb = ib.next();
                    int c = ea.getKey().compareTo(eb.getKey());
                    if (c == 0) c = compareValues(ea.getValue(), eb.getValue());
                    if (c != 0) return c;
                }
                return Boolean.compare(ia.hasNext(), ib.hasNext());
            }
        }
    }

    // ---- documents (callers hold LOCK for the *Locked methods) ----

    /** Stored data of a document, or null. Not a copy. */
    static Map<String, Object> getLocked(String docPath) {
        TreeMap<String, Map<String, Object>> docs = collections.get(parent(docPath));
        return docs == null ? null : docs.get(lastSegment(docPath));
    }

    /** The documents of a collection by id. Not a copy. */
    static Map<String, Map<String, Object>> collectionLocked(String collectionPath) {
        TreeMap<String, Map<String, Object>> docs = collections.get(collectionPath);
        return docs == null ? new TreeMap<>() : docs;
    }

    /** Stores (or with null deletes) a document and queues events for the listeners it changes. */
    static void putLocked(String docPath, Map<String, Object> data) {
        String collection = parent(docPath);
        if (data == null) {
            TreeMap<String, Map<String, Object>> docs = collections.get(collection);
            if (docs != null) docs.remove(lastSegment(docPath));
        } else {
            collections.computeIfAbsent(collection, k -> new TreeMap<>()).put(lastSegment(docPath), data);
        }
        for (Registration r : registrations) {
            if (r.key.equals(docPath) || r.key.equals(collection)) r.refreshLocked();
        }
    }

    // ---- listeners ----

    static ListenerRegistration listen(FirebaseFirestore owner, String key, Supplier<Object> snapshot,
                                       Consumer<Object> deliver) {
        Registration r = new Registration(owner, key, snapshot, deliver);
        synchronized (LOCK) {
            registrations.add(r);
            r.last = snapshot.get();
            r.queue(r.last);
        }
        EventQueue.drain();
        return r;
    }

    static void removeAll(FirebaseFirestore owner) {
        synchronized (LOCK) {
            for (Registration r : new ArrayList<>(registrations)) {
                if (r.owner == owner) r.remove();
            }
        }
    }

    /** One snapshot listener on a document path or a collection path. */
    private static final class Registration implements ListenerRegistration {
        final FirebaseFirestore owner;
        final String key;
        final Supplier<Object> snapshot;
        final Consumer<Object> deliver;
        Object last;
        volatile boolean removed;

        Registration(FirebaseFirestore owner, String key, Supplier<Object> snapshot, Consumer<Object> deliver) {
            this.owner = owner;
            this.key = key;
            this.snapshot = snapshot;
            this.deliver = deliver;
        }

        void refreshLocked() {
            Object now = snapshot.get();
            if (!Objects.equals(now, last)) {
                last = now;
                queue(now);
            }
        }

        void queue(Object value) {
            EventQueue.enqueue(() -> {
                if (!removed) deliver.accept(value);
            });
        }

        @Override
        public void remove() {
            removed = true;
            synchronized (LOCK) {
                registrations.remove(this);
            }
        }
    }

    /** Copies stored data for a snapshot. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, Object> data) {
        return data == null ? null : (Map<String, Object>) Beans.copy(data);
    }

    /** Sets a dotted field path inside a (copied) document, creating the maps on the way. */
    @SuppressWarnings("unchecked")
    static void setField(Map<String, Object> data, String fieldPath, Object value) {
        String[] parts = fieldPath.split("\\.");
        Map<String, Object> current = data;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = current.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                current.put(parts[i], next);
            }
            current = (Map<String, Object>) next;
        }
        current.put(parts[parts.length - 1], value);
    }
}
