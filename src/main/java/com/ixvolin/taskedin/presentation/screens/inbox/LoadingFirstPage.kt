/*
 * Single shared inbox state meaning the first page is loading.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

object LoadingFirstPage : InboxState()
