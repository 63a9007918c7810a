/*
 * Declares one package-level compile-time constant whose value is 150.
 */
package com.ixvolin.taskedin.presentation.chat.ui.createGroup.createGroup

const val GROUP_NAME_MAX_LENGTH = 150
