/*
 * Action asking the inbox for its next page; it carries no data.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

object LoadNextPage : InboxAction()
