/*
 * Immutable chat-details state: full and filtered participant lists plus an empty-view flag,
 * defaulting empty and false.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chatDetails

import com.chat.core.entities.Member

data class ChatDetailsState(
  val participantsList: List<Member> = emptyList(),
  val filteredParticipantsList: List<Member> = emptyList(),
  val showEmptyView: Boolean = false
)
