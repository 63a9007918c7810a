/*
 * Publishes and observes per-member activity indicators for a chat room in the realtime database.
 * setModeState writes a MemberIndicator under the room for one user, and getModeState streams the
 * room's indicators as UserIndication values. Records without an id or name, or with an unknown
 * indication string, become UserIndication.Undefined instead of being dropped.
 */
package com.chat.firebaseimpl.indication

import com.chat.core.contracts.IMemberIndicatorManager
import com.chat.core.entities.Indication
import com.chat.core.entities.UserIndication
import com.chat.firebaseimpl.addDataFlowListener
import com.chat.firebaseimpl.firebase.ChatRealTime
import com.google.firebase.Timestamp
import kotlinx.coroutines.flow.Flow

class MemberIndicatorManagerImp : IMemberIndicatorManager {

    override fun setModeState(
        userId: String,
        userName: String,
        roomId: String,
        indication: Indication
    ) {
        val memberIndication =
            MemberIndicator(indication.value, userId, userName, Timestamp.now().toDate().time)
        // setValue replaces whatever is stored at this room-and-user reference, so only the latest
        // indication remains there.
        ChatRealTime.roomMemberIndicatorRef(roomId, userId).setValue(memberIndication)
    }

    override fun getModeState(roomId: String): Flow<List<UserIndication>> {
        // Children come back in ascending timeStamp order and are then reversed, so the newest
        // indicator is first. Records that fail to deserialize are skipped by mapNotNull. A null
        // snapshot yields an empty list.
        return ChatRealTime.roomIndicatorsRef(roomId).orderByChild("timeStamp")
            .addDataFlowListener { snapshot ->
                snapshot?.children?.mapNotNull { snapchat ->
                    snapchat.getValue(MemberIndicator::class.java)?.getModeStateFromString()
                }?.reversed() ?: listOf()
            }
    }

    private fun MemberIndicator.getModeStateFromString(): UserIndication {
        return if (id != null && name != null) {
            when (indication) {
                Indication.Typing.value -> UserIndication.Typing(id, name)
                Indication.Recording.value -> UserIndication.Recording(id, name)
                Indication.Inactive.value -> UserIndication.Inactive(id, name)
                else -> UserIndication.Undefined
            }
        } else {
            UserIndication.Undefined
        }
    }
}
