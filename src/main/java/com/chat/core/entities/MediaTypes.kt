/*
 * Lists four media kinds: image, video, audio and document.
 */
package com.chat.core.entities

enum class MediaTypes {
    IMAGE,
    VIDEO,
    AUDIO,
    DOCUMENT
}
