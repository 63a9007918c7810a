/*
 * The flow keeps no data, so its state is one stateless object.
 */
package com.ixvolin.taskedin.presentation.chat.ui.attachFiles

object AttachFilesState
