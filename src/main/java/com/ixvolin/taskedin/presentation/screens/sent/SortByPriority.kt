/*
 * A stateless singleton action object that extends the sealed TaskGroupAction type.
 */
package com.ixvolin.taskedin.presentation.screens.sent

internal object SortByPriority: TaskGroupAction()
