/*
 * Models the join-requests screen as one of three states: loading, a list of joining employees, or
 * an error.
 */
package com.ixvolin.taskedin.presentation.screens.joinRequests

import com.ixvolin.taskedin.data.source.remote.JoiningEmployee

sealed class JoinRequestsState {
    object Loading : JoinRequestsState()
    data class Success(val data: List<JoiningEmployee>) : JoinRequestsState()
    data class Error(val message: String) : JoinRequestsState()
}
