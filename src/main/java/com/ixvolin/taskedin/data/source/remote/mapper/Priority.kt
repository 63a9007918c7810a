package com.ixvolin.taskedin.data.source.remote.mapper

/**
 * The server's task priority codes.
 */
enum class Priority(val value: Int) {
    LOW(1),
    NORMAL(2),
    HIGH(3)
}
