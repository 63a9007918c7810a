// In-memory stand-in for the unserved firebase-firestore library: a document snapshot.
package com.google.firebase.firestore;

import com.google.firebase.inmemory.Beans;

import java.util.Map;
import java.util.Objects;

/** A document as read at one moment; data is null when the document does not exist. */
public class DocumentSnapshot {
    final DocumentReference reference;
    final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return FirestoreStore.copy(data);
    }

    public String getString(String field) {
        return typed(field, String.class);
    }

    public Long getLong(String field) {
        Number n = typed(field, Number.class);
        return n == null ? null : n.longValue();
    }

    public Double getDouble(String field) {
        Number n = typed(field, Number.class);
        return n == null ? null : n.doubleValue();
    }

    public Boolean getBoolean(String field) {
        return typed(field, Boolean.class);
    }

    /** Maps the data onto a class with a no-argument constructor, by property name. */
    @SuppressWarnings("unchecked")
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : (T) Beans.convert(data, valueType);
    }

    private <T> T typed(String field, Class<T> type) {
        if (data == null) return null;
        Object value = FirestoreStore.field(data, field);
        if (value == FirestoreStore.MISSING || value == null) return null;
        if (!type.isInstance(value)) throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        return type.cast(value);
    }

    /**
     * Equality covers only the reference and the data; the real class also compares snapshot
     * metadata such as hasPendingWrites and isFromCache, which this stub does not keep.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DocumentSnapshot)) return false;
        DocumentSnapshot other = (DocumentSnapshot) o;
        return reference.equals(other.reference) && Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        return reference.hashCode() * 31 + Objects.hashCode(data);
    }
}
