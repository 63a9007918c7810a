// In-memory stand-in for the unserved firebase-database library: its exception type.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
