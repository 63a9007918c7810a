/*
 * Live activity state of another user (typing, recording or inactive), with Undefined when none is
 * known.
 */
package com.chat.core.entities

/**
 * Subclasses pass their Indication and user fields up; only Undefined keeps the null defaults.
 */
sealed class UserIndication(
    val indication: Indication? = null,
    val id: String? = null,
    val name: String? = null
) {

    data class Typing(
        val userId: String,
        val userName: String
    ) : UserIndication(Indication.Typing, userId, userName)

    data class Recording(
        val userId: String,
        val userName: String
    ) : UserIndication(Indication.Recording, userId, userName)

    data class Inactive(
        val userId: String,
        val userName: String
    ) : UserIndication(Indication.Inactive, userId, userName)

    object Undefined : UserIndication()
}
