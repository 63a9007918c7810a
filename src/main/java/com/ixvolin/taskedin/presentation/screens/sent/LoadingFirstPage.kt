/*
 * The initial state, whose entry sends the first load request.
 */
package com.ixvolin.taskedin.presentation.screens.sent

object LoadingFirstPage : TaskGroupState()
