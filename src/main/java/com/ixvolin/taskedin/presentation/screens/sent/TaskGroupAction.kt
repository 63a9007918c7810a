/*
 * A sealed base type; its subclasses must share its package and module.
 */
package com.ixvolin.taskedin.presentation.screens.sent

sealed class TaskGroupAction
