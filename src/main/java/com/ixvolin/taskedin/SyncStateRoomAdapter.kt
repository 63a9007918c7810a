/*
 * Stores SyncState in a Room column as its constant name.
 */
package com.ixvolin.taskedin

import androidx.room.TypeConverter

import com.ixvolin.taskedin.data.source.local.entites.SyncState

class SyncStateRoomAdapter {
    @TypeConverter fun fromSyncStateValue(value: String?): SyncState {
        // A null column reads as Error, but a name matching no constant makes enumValueOf throw.
        return value?.let { enumValueOf<SyncState>(it) } ?: SyncState.Error
    }

    @TypeConverter fun dateToTimestamp(state: SyncState?): String? {
        return state?.name
    }
}
