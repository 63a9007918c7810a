/*
 * Creates, reads, observes and deletes draft tasks. The relation queries return each draft
 * together with its to-dos and assignees, and the plain queries return only the draft row.
 */
package com.ixvolin.taskedin.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.ixvolin.taskedin.data.source.local.entites.DraftTask
import com.ixvolin.taskedin.data.source.local.entites.DraftTaskWithToDosAndAssignees
import kotlinx.coroutines.flow.Flow

@Dao
interface DraftTaskDao {

    /**
     * Returns the new row id, which is the value the per-draft assignee queries take as
     * draft_task_id.
     */
    @Insert
    suspend fun add(draftTask: DraftTask): Long

    @Transaction
    @Query("SELECT * FROM draft_tasks WHERE id = :id")
    suspend fun get(id: Long): DraftTaskWithToDosAndAssignees?

    @Query("SELECT * FROM draft_tasks WHERE id = :id")
    suspend fun get(id: Int): DraftTask

    @Query("SELECT * FROM draft_tasks")
    fun getAll(): Flow<List<DraftTask>>

    /**
     * Emits again whenever Room sees a change in the tables it observes, each time with every
     * draft and its relations.
     */
    @Transaction
    @Query("SELECT * FROM draft_tasks")
    fun getAllDraftWithToDos(): Flow<List<DraftTaskWithToDosAndAssignees>>

    /**
     * Removes only the draft row; assignees are cleared separately through their own DAO, by
     * draft_task_id.
     */
    @Query("DELETE FROM draft_tasks WHERE id=:id")
    suspend fun delete(id: Long)

    @Query("DELETE FROM draft_tasks")
    suspend fun deleteAll()
}
