/*
 * Singleton InboxState with no data, so every use is the same instance.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

object Empty : InboxState()
