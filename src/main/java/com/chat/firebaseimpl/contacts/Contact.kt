/*
 * Holds a contact's profile, company, department and token fields.
 */
package com.chat.firebaseimpl.contacts

/**
 * Every field defaults to null, so an empty instance can be built.
 */
data class Contact(
    val id: String? = null,
    val name: String? = null,
    val avatar: String? = null,
    val company: String? = null,
    val companyId: String? = null,
    val department: String? = null,
    val departmentId: String? = null,
    val token: String? = null
)
