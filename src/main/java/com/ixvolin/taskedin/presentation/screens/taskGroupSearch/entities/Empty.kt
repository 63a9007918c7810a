/*
 * Payload-free singleton case of TaskGroupSearchState, shared by every use.
 */
package com.ixvolin.taskedin.presentation.screens.taskGroupSearch.entities

object Empty : TaskGroupSearchState()
