/*
 * Action that reports an invalid task and carries its inbox item.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

data class Report(val task: TaskUi.Invalid) : InboxAction()
