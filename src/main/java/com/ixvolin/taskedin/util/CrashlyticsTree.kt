/*
 * Forwards Timber logs at WARN priority or above to Crashlytics, logging the message and recording
 * any throwable as a non-fatal exception.
 */
package com.ixvolin.taskedin.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/** Sends warnings and errors logged through Timber to Crashlytics. */
class CrashlyticsTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // VERBOSE, DEBUG and INFO sit below WARN and are dropped.
        if (priority < Log.WARN) return
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(message)
        if (t != null) crashlytics.recordException(t)
    }
}
