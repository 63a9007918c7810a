/*
 * Lists three states a local request can hold.
 */
package com.ixvolin.taskedin.data.source.local.entites

enum class LocalRequestState {
    PENDING, PERFORMING_ACTION, ACTION_TAKEN,
}
