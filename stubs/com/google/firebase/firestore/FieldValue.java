// In-memory stand-in for the unserved firebase-firestore library: sentinel values resolved at write time.
package com.google.firebase.firestore;

public abstract class FieldValue {
    FieldValue() {
    }

    /** Replaced by the write's time (a com.google.firebase.Timestamp) when the document is stored. */
    public static FieldValue serverTimestamp() {
        return ServerTimestamp.INSTANCE;
    }

    private static final class ServerTimestamp extends FieldValue {
        static final ServerTimestamp INSTANCE = new ServerTimestamp();
    }
}
