package com.ixvolin.taskedin.data.source.remote.entites

/**
 * Private to this file, so only code in ApproveTaskRequest.kt can use it.
 */
private const val TASK_APPROVED = "Approved"
