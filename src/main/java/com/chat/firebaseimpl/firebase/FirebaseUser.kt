/*
 * User profile with company and department fields, all nullable and defaulting to null.
 */
package com.chat.firebaseimpl.firebase

open class FirebaseUser(
    val id: String? = null, val name: String? = null, val avatar: String? = null,
    val company: String? = null, val companyId: String? = null,
    val department: String? = null, val departmentId: String? = null
)
