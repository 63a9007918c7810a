/*
 * Stores to-dos: adds them in batches, reads them by owning task_id, and deletes them singly or
 * all at once.
 */
package com.ixvolin.taskedin.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ixvolin.taskedin.data.source.local.entites.LocalToDo

@Dao
interface TodosDao {

    /**
     * Default ABORT strategy, so an id clash fails the whole call.
     */
    @Insert
    suspend fun insertAll(localToDo: List<LocalToDo>): List<Long>

    @Query("SELECT * FROM to_dos WHERE task_id = :taskId")
    suspend fun getAll(taskId: Long): List<LocalToDo>

    @Query("DELETE FROM to_dos")
    suspend fun deleteAll(): Int

    /**
     * Deletes by the to-do's own id, while getAll looks up by task_id.
     */
    @Query("DELETE FROM to_dos WHERE id = :id")
    suspend fun delete(id: Long): Int
}
