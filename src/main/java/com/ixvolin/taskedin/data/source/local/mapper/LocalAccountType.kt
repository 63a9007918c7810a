/*
 * Names two account kinds, CHAT and BUSINESS, as a closed enum.
 */
package com.ixvolin.taskedin.data.source.local.mapper

enum class LocalAccountType {
    CHAT,
    BUSINESS
}
