/*
 * Fixed set of kinds that Attachment's type field takes.
 */
package com.ixvolin.taskedin.domain.entities

enum class AttachmentType {
    TEXT,
    IMAGE,
    AUDIO,
    VIDEO,
    VOICE,
    OTHER
}
