/*
 * Three room subtypes, each paired with a lowercase string value.
 */
package com.chat.firebaseimpl.firebase

enum class RoomSubType(val value: String) {
    PRIVATE("private"),
    GROUP("group"),
    TASK("task")
}
