/*
 * Room queries on local_configurations, used by ChatSdk, which deletes then inserts so the table
 * holds one row.
 */
package com.chat.firebaseimpl

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.chat.firebaseimpl.entites.LocalConfigurations

@Dao
interface LocalConfigurationsDao {

    @Query("delete from local_configurations")
    @Transaction
    suspend fun delete()

    @Query("select count(*) from local_configurations")
    suspend fun count(): Long

    @Insert
    suspend fun insert(localConfigurations: LocalConfigurations)

    /**
     * Declared non-null, so callers check count() first, as initialize does.
     */
    @Query("select * from local_configurations limit 1")
    suspend fun get(): LocalConfigurations
}
