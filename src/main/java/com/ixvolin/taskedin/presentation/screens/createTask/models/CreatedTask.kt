/*
 * Sets the maximum lengths for a task's title (150) and description (400).
 */
package com.ixvolin.taskedin.presentation.screens.createTask.models

const val TASK_TITLE_MAX_LENGTH = 150
const val TASK_DESCRIPTION_MAX_LENGTH = 400
