// In-memory stand-in for the unserved firebase-database library: a location read with an optional child ordering.
package com.google.firebase.database;

import java.util.List;

public class Query {
    final List<String> path;
    final String orderByChild;

    Query(List<String> path, String orderByChild) {
        this.path = path;
        this.orderByChild = orderByChild;
    }

    /** Children of snapshots from this query come ordered by the value of this child, then by key. */
    public Query orderByChild(String path) {
        return new Query(this.path, path);
    }

    /** Calls the listener now with the current data and again each time the data here changes. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        DatabaseStore.listen(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        DatabaseStore.unlisten(this, listener);
    }
}
