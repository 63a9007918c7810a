/*
 * Maps a stored presence node to UserPresence: "online" gives Online, "offline" with a lastSeen
 * timestamp gives LastSeen, and anything else gives Undefined.
 */
package com.chat.firebaseimpl.presence

import com.chat.core.entities.UserPresence
import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
internal data class UserPresenceFirebase(
    var status :String? = null,
    var lastSeen :Long? = null
) {
    val presence:UserPresence get() {
        return when (status) {
            "online" -> UserPresence.Online
            "offline" -> if (lastSeen == null) UserPresence.Undefined else UserPresence.LastSeen(
                lastSeen!!
            )

            else -> UserPresence.Undefined
        }
    }

}
