/*
 * Sealed set of exactly two singleton roles, so a when over Role only needs to cover Member and
 * Admin.
 */
package com.chat.core.entities

sealed class Role {
    object Member : Role()
    object Admin : Role()
}
