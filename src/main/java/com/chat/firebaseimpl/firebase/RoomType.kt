/*
 * Two room types, each paired with a lowercase string value.
 */
package com.chat.firebaseimpl.firebase

enum class RoomType(val value: String) {
    PRIVATE("private"),
    GROUP("group")
}
