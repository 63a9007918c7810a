/*
 * Both properties default to null, which also gives the class a no-argument constructor.
 */
package com.chat.firebaseimpl.firebase

internal data class FirebaseCompany(
    val id: String? = null,
    val chatBackgroundPicture: String? = null
)
