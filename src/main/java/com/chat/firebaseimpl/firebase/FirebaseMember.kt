/*
 * Extends FirebaseUser with one optional role string, defaulting to null.
 */
package com.chat.firebaseimpl.firebase

data class FirebaseMember(val role: String? = null) : FirebaseUser()
