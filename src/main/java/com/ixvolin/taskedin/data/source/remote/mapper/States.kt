package com.ixvolin.taskedin.data.source.remote.mapper

/**
 * The server's task state codes.
 */
enum class States(val value: Int) {
    NEW(1),
    COMPLETED(2),
    IN_PROGRESS(3),
    ENDED(4)
}
