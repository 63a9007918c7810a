/*
 * Size units declared in ascending order, so comparing by ordinal ranks B lowest and GB highest.
 */
package com.chat.core.entities

enum class SizeUnit {
    B, KB, MB, GB
}
