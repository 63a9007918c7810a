// In-memory stand-in for the unserved firebase-database library: the database entry point.
package com.google.firebase.database;

/** Reaches the tree kept in this process. */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(DatabaseStore.segments(path));
    }

    /**
     * Drops this client's connection: the writes registered through onDisconnect() run now (with
     * ServerValue.TIMESTAMP as of now), as the server runs them when a client goes away.
     */
    public void goOffline() {
        DatabaseStore.runOnDisconnect();
    }
}
