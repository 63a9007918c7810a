/*
 * Holds optional user and creator ids for an inbox request; both default to null.
 */
package com.ixvolin.taskedin.domain.entities

data class UserInboxRequest(val userId: UserId? = null, val creatorID : UserId? = null)
