/*
 * Lists the four outcomes of a request, with NO_ACTION meaning none was taken.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

enum class Action {
    ACCEPT, REJECT, FORWARD, NO_ACTION
}
