/*
 * A singleton action in the sealed TaskGroupAction family, with no data.
 */
package com.ixvolin.taskedin.presentation.screens.sent

internal object SortByEndDate: TaskGroupAction()
