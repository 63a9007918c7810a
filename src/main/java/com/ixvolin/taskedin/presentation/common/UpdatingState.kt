/*
 * Two states, INITIAL_STATE and UPDATING, ordered with INITIAL_STATE first.
 */
package com.ixvolin.taskedin.presentation.common

enum class UpdatingState {
    INITIAL_STATE, UPDATING
}
