// In-memory stand-in for the unserved firebase-database library: the JSON tree and value listeners of this process (the "server").
package com.google.firebase.database;

import com.google.firebase.Timestamp;
import com.google.firebase.inmemory.Beans;
import com.google.firebase.inmemory.EventQueue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** One tree of maps and leaves (String, Boolean, Long, Double), shared by every reference. */
final class DatabaseStore {
    static final Object LOCK = new Object();

    private static final Map<String, Object> root = new LinkedHashMap<>();
    private static final List<Registration> registrations = new ArrayList<>();
    private static final List<Runnable> onDisconnectWrites = new ArrayList<>();

    private DatabaseStore() {
    }

    static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    static List<String> concat(List<String> a, List<String> b) {
        List<String> out = new ArrayList<>(a);
        out.addAll(b);
        return out;
    }

    // ---- values ----

    /** Caller value to plain tree form; ServerValue.TIMESTAMP placeholders are kept for resolve(). */
    static Object encode(Object value) {
        return Beans.toPlain(value, v -> {
            if (v instanceof Timestamp) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("seconds", ((Timestamp) v).getSeconds());
                m.put("nanoseconds", (long) ((Timestamp) v).getNanoseconds());
                return m;
            }
            return Beans.UNHANDLED;
        });
    }

    /** Turns placeholders into the write time, lists into index-keyed maps, whole doubles into longs; drops nulls and empty maps. */
    @SuppressWarnings("unchecked")
    static Object resolve(Object value, long now) {
        if (value instanceof Map) {
            // The placeholder becomes this process's clock at write time. In Firebase, the server
            // fills in its own time, and clients see a local estimate until then.
            if (ServerValue.TIMESTAMP.equals(value)) return now;
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                Object child = resolve(e.getValue(), now);
                if (child != null) out.put(e.getKey(), child);
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof List) {
            Map<String, Object> indexed = new LinkedHashMap<>();
            List<Object> list = (List<Object>) value;
            for (int i = 0; i < list.size(); i++) indexed.put(String.valueOf(i), list.get(i));
            return resolve(indexed, now);
        }
        if (value instanceof Double) {
            double d = (Double) value;
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0E18) return (long) d;
        }
        return value;
    }

    // ---- tree (callers hold LOCK) ----

    @SuppressWarnings("unchecked")
    static Object getLocked(List<String> path) {
        Object node = root;
        for (String s : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<String, Object>) node).get(s);
        }
        return node;
    }

    /** Sets (or with null removes) the node at path, creating parents and pruning emptied ones. */
    @SuppressWarnings("unchecked")
    static void setLocked(List<String> path, Object resolved) {
        if (path.isEmpty()) {
            root.clear();
            if (resolved instanceof Map) root.putAll((Map<String, Object>) resolved);
            return;
        }
        List<Map<String, Object>> chain = new ArrayList<>();
        Map<String, Object> node = root;
        for (String s : path.subList(0, path.size() - 1)) {
            chain.add(node);
            Object next = node.get(s);
            if (!(next instanceof Map)) {
                if (resolved == null) return;
                next = new LinkedHashMap<String, Object>();
                node.put(s, next);
            }
            node = (Map<String, Object>) next;
        }
        String last = path.get(path.size() - 1);
        if (resolved == null) node.remove(last);
        else node.put(last, resolved);
        for (int i = chain.size() - 1; i >= 0 && node.isEmpty(); i--) {
            chain.get(i).remove(path.get(i));
            node = chain.get(i);
        }
    }

    /** Applies writes (path -> caller value) at one time and tells the listeners whose data changed. */
    static void write(Map<List<String>, Object> writes) {
        long now = System.currentTimeMillis();
        synchronized (LOCK) {
            for (Map.Entry<List<String>, Object> w : writes.entrySet()) {
                setLocked(w.getKey(), resolve(w.getValue(), now));
            }
            for (Registration r : registrations) r.refreshLocked();
        }
        EventQueue.drain();
    }

    // ---- on-disconnect writes ----

    static void addOnDisconnect(Map<List<String>, Object> writes) {
        synchronized (LOCK) {
            onDisconnectWrites.add(() -> write(writes));
        }
    }

    /**
     * Queued onDisconnect writes run only when this is called. The Firebase client has the server
     * apply them when the connection drops, with no call from the app.
     */
    static void runOnDisconnect() {
        List<Runnable> pending;
        synchronized (LOCK) {
            pending = new ArrayList<>(onDisconnectWrites);
            onDisconnectWrites.clear();
        }
        for (Runnable r : pending) r.run();
    }

    // ---- listeners ----

    static void listen(Query query, ValueEventListener listener) {
        Registration r = new Registration(query, listener);
        synchronized (LOCK) {
            registrations.add(r);
            r.last = Beans.copy(getLocked(query.path));
            r.queue(r.last);
        }
        EventQueue.drain();
    }

    static void unlisten(Query query, ValueEventListener listener) {
        synchronized (LOCK) {
            for (Registration r : new ArrayList<>(registrations)) {
                if (r.listener == listener && r.query.path.equals(query.path)
                        && Objects.equals(r.query.orderByChild, query.orderByChild)) {
                    r.removed = true;
                    registrations.remove(r);
                }
            }
        }
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        Object last;
        volatile boolean removed;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }

        void refreshLocked() {
            Object now = Beans.copy(getLocked(query.path));
            if (!Objects.equals(now, last)) {
                last = now;
                queue(now);
            }
        }

        void queue(Object value) {
            String key = query.path.isEmpty() ? null : query.path.get(query.path.size() - 1);
            DataSnapshot snapshot = new DataSnapshot(key, value, query.orderByChild);
            EventQueue.enqueue(() -> {
                if (!removed) listener.onDataChange(snapshot);
            });
        }
    }
}
