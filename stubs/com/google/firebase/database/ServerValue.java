// In-memory stand-in for the unserved firebase-database library: placeholders resolved at write time.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    /** Replaced by the write's time in epoch milliseconds (a Long) when the data is stored. */
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
