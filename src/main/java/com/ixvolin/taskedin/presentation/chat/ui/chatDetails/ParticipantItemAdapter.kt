/*
 * Shows room Member entries in a RecyclerView, with list changes diffed by DiffCallback. Each row
 * reports clicks through onParticipantClicked as a participant id.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chatDetails

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.chat.core.entities.Member
import com.ixvolin.taskedin.R

class ParticipantItemAdapter(
    private val onParticipantClicked: (participantId: String) -> Unit
) : ListAdapter<Member, ParticipantViewHolder>(DiffCallback()) {

    /**
     * Rows are inflated without being attached to the parent, because RecyclerView attaches them
     * itself. Every holder gets the same click callback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder = ParticipantViewHolder(parent.inflate(R.layout.chat_room_participant_item_layout),onParticipantClicked)

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        holder.bindTo(getItem(position))
    }


}
