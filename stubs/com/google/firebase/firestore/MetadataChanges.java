// In-memory stand-in for the unserved firebase-firestore library: whether listeners also hear metadata-only changes.
package com.google.firebase.firestore;

public enum MetadataChanges { EXCLUDE, INCLUDE }
