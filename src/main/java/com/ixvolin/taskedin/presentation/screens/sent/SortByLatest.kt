/*
 * A data-free singleton action, matched by identity in when branches.
 */
package com.ixvolin.taskedin.presentation.screens.sent

internal object SortByLatest: TaskGroupAction()
