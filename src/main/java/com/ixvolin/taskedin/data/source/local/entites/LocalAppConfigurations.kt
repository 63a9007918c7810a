package com.ixvolin.taskedin.data.source.local.entites

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

/**
 * The fixed id 0 keeps a single settings row, and lastSyncDate defaults to the construction time.
 */
@Entity(tableName = "app_configurations")
data class LocalAppConfigurations(
    @PrimaryKey val id: Long = 0,
    val showForgetPasswordBtn: Boolean = false,
    val lastSyncDate: LocalDateTime = LocalDateTime.now(),
    val syncState: SyncState,
)
