/*
 * A closed set of chat activity states, each carrying its string value.
 */
package com.chat.core.entities

sealed class Indication(val value: String) {
    object Typing : Indication("typing")
    object Recording : Indication("recording")
    object Inactive : Indication("inactive")
}
