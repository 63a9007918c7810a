/*
 * Per-member indicator record written and read by MemberIndicatorManagerImp; timeStamp holds epoch
 * milliseconds.
 */
package com.chat.firebaseimpl.indication

data class MemberIndicator(
    val indication: String? = null,
    val id: String? = null, val name: String? = null, val timeStamp: Long? = null
)
