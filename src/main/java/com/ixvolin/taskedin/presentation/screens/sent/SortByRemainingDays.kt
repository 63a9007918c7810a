/*
 * One shared instance of this action exists; it carries no fields.
 */
package com.ixvolin.taskedin.presentation.screens.sent

internal object SortByRemainingDays: TaskGroupAction()
