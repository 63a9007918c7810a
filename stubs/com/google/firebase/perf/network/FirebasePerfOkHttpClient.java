// In-memory stand-in for the unserved firebase-perf library: its OkHttp entry point (no traces are recorded).
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    /** Enqueues the call as OkHttp does. */
    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
