/*
 * Stores the assignees attached to draft tasks, grouped by draft_task_id: getAll and delete act on
 * one draft's rows, and deleteAll empties the table and returns how many rows it removed.
 */
package com.ixvolin.taskedin.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ixvolin.taskedin.data.source.local.entites.DraftTaskAssignee

@Dao
interface DraftTaskAssigneeDao {

    /**
     * Uses the default ABORT conflict strategy, so a key clash fails the call; the returned ids
     * follow the order of the input list.
     */
    @Insert
    suspend fun insertAll(assignees: List<DraftTaskAssignee>): List<Long>

    @Query("SELECT * FROM draft_task_assignee WHERE draft_task_id = :taskId")
    suspend fun getAll(taskId: Long): List<DraftTaskAssignee>

    @Query("DELETE FROM draft_task_assignee")
    suspend fun deleteAll(): Int

    @Query("DELETE FROM draft_task_assignee WHERE draft_task_id = :id")
    suspend fun delete(id: Long): Int
}
