/*
 * A task-group state shown when the total task count is zero.
 */
package com.ixvolin.taskedin.presentation.screens.sent

object Empty : TaskGroupState()
