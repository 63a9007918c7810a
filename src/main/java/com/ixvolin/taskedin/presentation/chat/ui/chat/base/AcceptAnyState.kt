/*
 * A state filter that lets every chat state through, whatever it holds.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

internal val AcceptAnyState: (ChatState) -> Boolean = { true }
