/*
 * Keeps one app-configuration row: get reads it once, listener streams it, and insert and delete
 * manage it, where both reads match only the row with id 0.
 */
package com.ixvolin.taskedin.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ixvolin.taskedin.data.source.local.entites.LocalAppConfigurations
import kotlinx.coroutines.flow.Flow

@Dao
interface AppConfigurationsDao {

    @Query("SELECT * FROM app_configurations WHERE id = 0")
    abstract fun get(): LocalAppConfigurations

    @Query("SELECT * FROM app_configurations WHERE id = 0")
    abstract fun listener(): Flow<LocalAppConfigurations>

    /**
     * Uses Room's default ABORT strategy, so inserting a row whose key already exists fails; call
     * delete first to replace the configuration.
     */
    @Insert
    abstract suspend fun insert(appConfigurations: LocalAppConfigurations)

    @Query("DELETE FROM app_configurations")
    abstract suspend fun delete()
}
