// In-memory stand-in for the unserved firebase-database library: the data at a location at one moment.
package com.google.firebase.database;

import com.google.firebase.inmemory.Beans;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;
    private final String orderByChild;

    DataSnapshot(String key, Object value, String orderByChild) {
        this.key = key;
        this.value = value;
        this.orderByChild = orderByChild;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    /** Children in query order: by the orderByChild value when given, else by key. */
    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                children.add(new DataSnapshot(e.getKey(), Beans.copy(e.getValue()), null));
            }
        }
        // Without orderByChild, children are sorted by key alone. Firebase's default order ranks
        // by priority before key, and this stub keeps no priorities.
        children.sort((a, b) -> {
            if (orderByChild != null) {
                int c = compareValues(a.childValue(orderByChild), b.childValue(orderByChild));
                if (c != 0) return c;
            }
            return compareKeys(a.key, b.key);
        });
        return children;
    }

    /** Maps the data onto the class (by property name), or returns null when there is none. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) Beans.convert(withLists(Beans.copy(value)), valueType);
    }

    @SuppressWarnings("unchecked")
    private Object childValue(String childPath) {
        Object node = value;
        for (String s : DatabaseStore.segments(childPath)) {
            node = node instanceof Map ? ((Map<String, Object>) node).get(s) : null;
        }
        return node;
    }

    /** Maps keyed 0..n (mostly filled) read back as lists, as the library does. */
    @SuppressWarnings("unchecked")
    private static Object withLists(Object v) {
        if (!(v instanceof Map)) return v;
        Map<String, Object> map = (Map<String, Object>) v;
        int max = -1;
        boolean allIndexes = true;
        for (Map.Entry<String, Object> e : map.entrySet()) {
            e.setValue(withLists(e.getValue()));
            Integer i = index(e.getKey());
            if (i == null) allIndexes = false;
            else max = Math.max(max, i);
        }
        if (!allIndexes || max >= 2 * map.size()) return map;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i <= max; i++) list.add(map.get(String.valueOf(i)));
        return list;
    }

    private static Integer index(String key) {
        if (key.isEmpty() || key.length() > 9 || (key.length() > 1 && key.charAt(0) == '0')) return null;
        for (char c : key.toCharArray()) if (c < '0' || c > '9') return null;
        return Integer.parseInt(key);
    }

    /** Keys that are 32-bit integers first, numerically; then the rest as strings. */
    private static int compareKeys(String a, String b) {
        Long ia = intKey(a), ib = intKey(b);
        if (ia != null && ib != null) return Long.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    }

    private static Long intKey(String key) {
        try {
            long v = Long.parseLong(key);
            return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE && String.valueOf(v).equals(key) ? v : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Child-value order: missing, false, true, numbers, strings, objects. */
    private static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        return 4;
    }
}
