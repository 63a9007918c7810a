/*
 * An action that asks for 12 more task groups with the current sort.
 */
package com.ixvolin.taskedin.presentation.screens.sent

object LoadNextPage : TaskGroupAction()
