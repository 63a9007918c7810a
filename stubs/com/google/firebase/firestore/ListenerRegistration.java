// In-memory stand-in for the unserved firebase-firestore library: handle to stop a snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
