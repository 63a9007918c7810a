/*
 * A sealed base for screen states, which Success extends with loaded data.
 */
package com.ixvolin.taskedin.presentation.screens.sent

sealed class TaskGroupState
