/*
 * Row model for a room that a message can be forwarded to.
 */
package com.ixvolin.taskedin.presentation.chat.ui.forward

/**
 * isSelected defaults to false, so newly mapped rooms start unselected.
 */
data class ForwardRoomUi constructor(
    val id: String,
    val name: String,
    val pictureUrl: String,
    val roomType: String,
    val receiptUserId: String?,
    val isSelected: Boolean = false
)
