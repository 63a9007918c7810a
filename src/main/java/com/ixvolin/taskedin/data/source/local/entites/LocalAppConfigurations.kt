package com.ixvolin.taskedin.data.source.local.entites

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

/**
 * The fixed id 1 keeps a single settings row, and lastSyncDate defaults to the construction time.
 */
@Entity(tableName = "local_configurations")
data class LocalAppConfigurations(
    @PrimaryKey val id: Long = 1,
    val showForgetPasswordBtn: Boolean = false,
    val lastSyncDate: LocalDateTime = LocalDateTime.now(),
    val syncState: SyncState,
)
