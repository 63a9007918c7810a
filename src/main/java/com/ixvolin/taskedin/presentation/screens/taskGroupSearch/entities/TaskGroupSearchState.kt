/*
 * Sealed root of the search states, so subclasses must share its module and package.
 */
package com.ixvolin.taskedin.presentation.screens.taskGroupSearch.entities

sealed class TaskGroupSearchState
