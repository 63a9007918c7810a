/*
 * Lists four sync outcomes, keeping network errors separate from other errors.
 */
package com.ixvolin.taskedin.data.source.local.entites

enum class SyncState {
    Error,
    NetworkError,
    Success,
    SuccessNotValid
}
