// In-memory stand-in for the unserved firebase-firestore library: a collection reference.
package com.google.firebase.firestore;

import java.security.SecureRandom;

public class CollectionReference extends Query {
    private static final String AUTO_ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom random = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public String getId() {
        return FirestoreStore.lastSegment(collectionPath);
    }

    public String getPath() {
        return collectionPath;
    }

    /** A reference to a new document with a generated 20-character id. Nothing is written yet. */
    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) id.append(AUTO_ID_CHARS.charAt(random.nextInt(AUTO_ID_CHARS.length())));
        return document(id.toString());
    }

    public DocumentReference document(String documentPath) {
        return firestore.document(collectionPath + "/" + FirestoreStore.normalize(documentPath));
    }
}
