/*
 * Declares a file-private constant whose text matches the forward request's default task state.
 */
package com.ixvolin.taskedin.data.source.remote.entites

private const val TASK_FORWARD = "Forward"
