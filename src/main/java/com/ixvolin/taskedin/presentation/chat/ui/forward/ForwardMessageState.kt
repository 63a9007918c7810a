/*
 * Immutable UI snapshot of the forward-message screen: visibility flags, the full and filtered
 * room lists, the selected room and error text.
 */
package com.ixvolin.taskedin.presentation.chat.ui.forward

/**
 * Defaults describe the initial screen: loading, every view hidden, empty lists, nothing selected.
 */
data class ForwardMessageState constructor(

    val isLoading: Boolean = true,

    val mainViewVisibility: Boolean = false,

    val SearchViewVisibility: Boolean = false,

    val roomsList: List<ForwardRoomUi> = listOf(),

    val filteredRoomsList: List<ForwardRoomUi> = listOf(),

    val emptyViewVisibility: Boolean = false,

    val errorViewVisibility: Boolean = false,

    val selectedRoom: ForwardRoomUi? = null,

    val errorText: String = ""
)
