/*
 * A singleton action without fields that extends the sealed TaskGroupAction.
 */
package com.ixvolin.taskedin.presentation.screens.sent

internal object SortByTitle: TaskGroupAction()
