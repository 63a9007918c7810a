package com.ixvolin.taskedin.data.utils

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Enqueues the call and suspends the coroutine until a response arrives or the call fails.
 * Cancelling the coroutine cancels the call.
 */
suspend fun Call.await(): Response {
    return suspendCancellableCoroutine { continuation ->
        val callback = object : Callback {
            override fun onResponse(call: Call, response: Response) {
                // HTTP error statuses still arrive here. The caller owns the Response and must
                // close it.
                continuation.resume(response)
            }

            override fun onFailure(call: Call, e: IOException) {
                // Don't bother with resuming the continuation if it is already cancelled.
                if (continuation.isCancelled) return
                continuation.resumeWithException(e)
            }
        }

        // The call is enqueued through FirebasePerfOkHttpClient so that Firebase Performance
        // traces the request.
        FirebasePerfOkHttpClient.enqueue(this, callback)

        // Cancelling the call makes onFailure fire, which is then skipped because the continuation
        // is already cancelled.
        continuation.invokeOnCancellation {
            try {
                cancel()
            } catch (ex: Throwable) {
                //Ignore cancel exception
            }
        }
    }
}
