/*
 * Manages the tasks_groups table. Inserts replace rows that clash on a key, single-column updates
 * report how many rows they changed, and Flow queries emit again when the table changes. Lists are
 * filtered on task_state 'IN_PROGRESS' or 'ENDED', then ordered by date, priority or title and
 * capped by a row limit, with no offset. Counts and searches come as Flows or suspend calls,
 * depending on the method.
 */
package com.ixvolin.taskedin.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixvolin.taskedin.data.source.local.entites.LocalTaskGroup
import kotlinx.coroutines.flow.Flow

@Dao
interface TaskGroupDao {

    /**
     * REPLACE deletes any existing row with the same key and inserts this one, so the call acts as
     * an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addTask(sentTask: LocalTaskGroup)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun addAll(items: List<LocalTaskGroup>)

    /**
     * Returns the number of rows updated, which is 0 when no group has that id.
     */
    @Query("UPDATE tasks_groups SET assignees_count = :count WHERE id = :id")
    suspend fun updateAssigneesCount(id: Long, count: Int): Int

    @Update
    abstract fun updateTask(task: LocalTaskGroup)

    /**
     * Despite the method name, it writes the task_state column; the state is passed first and the
     * id second.
     */
    @Query("UPDATE tasks_groups SET task_state = :state WHERE id = :id")
    suspend fun updateTaskType(state: String, id: Long): Int

    /* GET IN PROGRESS */

    @Query("SELECT COUNT(*) FROM tasks_groups WHERE task_state = 'IN_PROGRESS'")
    abstract fun getInProgressTasksCountListener(): Flow<Long>

    /**
     * datetime() gives NULL for text it cannot parse, and SQLite sorts NULLs first in ascending
     * order, so such rows lead the list. The oldest start_date comes first among the rest.
     */
    @Query("SELECT * FROM tasks_groups WHERE task_state = 'IN_PROGRESS' ORDER BY datetime(start_date) ASC LIMIT :limit")
    abstract fun getInProgressSortedByLatestTasksListener(limit: Int):
            Flow<List<LocalTaskGroup>>

    /**
     * Ascending, so the lowest priority value comes first; TasksDao sorts its in-progress rows by
     * priority descending.
     */
    @Query("SELECT * FROM tasks_groups WHERE task_state = 'IN_PROGRESS' ORDER BY priority ASC LIMIT :limit")
    abstract fun getInProgressSortedByPriorityListener(limit: Int):
            Flow<List<LocalTaskGroup>>

    /**
     * NOCASE folds ASCII letters only, so "apple" sorts before "Banana".
     */
    @Query("SELECT * FROM tasks_groups WHERE task_state = 'IN_PROGRESS' ORDER BY title COLLATE NOCASE ASC LIMIT :limit")
    abstract fun getInProgressSortedByTitleListener(limit: Int):
            Flow<List<LocalTaskGroup>>

    /**
     * The earliest end_date comes first, so the group with the fewest days left leads the list.
     */
    @Query("SELECT * FROM tasks_groups WHERE task_state = 'IN_PROGRESS' ORDER BY datetime(end_date) ASC LIMIT :limit")
    abstract fun getInProgressSortedByRemainingDaysListener(limit: Int):
            Flow<List<LocalTaskGroup>>

    /* GET ALL ENDED TASKS */

    @Query("SELECT COUNT(*) FROM tasks_groups WHERE task_state = 'ENDED'")
    abstract fun getEndedTasksCountListener(): Flow<Long>

    /**
     * Has no ORDER BY and no LIMIT, so every ended row is returned in whatever order SQLite reads
     * them.
     */
    @Query("SELECT * FROM tasks_groups WHERE task_state = 'ENDED'")
    abstract fun getEndedListener(): Flow<List<LocalTaskGroup>>

    /**
     * Descending, so the most recently started ended group comes first.
     */
    @Query("SELECT * FROM tasks_groups WHERE task_state = 'ENDED' ORDER BY datetime(start_date) DESC LIMIT :limit")
    abstract fun getEndedSortedByLatestTasksListener(limit: Int):
            Flow<List<LocalTaskGroup>>

    @Query("SELECT * FROM tasks_groups WHERE task_state = 'ENDED' ORDER BY title COLLATE NOCASE ASC LIMIT :limit")
    abstract fun getEndedSortedByTitleListener(limit: Int):
            Flow<List<LocalTaskGroup>>

    /**
     * The latest end_date comes first. Rows whose date cannot be parsed give NULL and fall to the
     * end when sorted descending.
     */
    @Query("SELECT * FROM tasks_groups WHERE task_state = 'ENDED' ORDER BY datetime(end_date) DESC LIMIT :limit")
    abstract fun getEndedSortedByEndDateListener(limit: Int):
            Flow<List<LocalTaskGroup>>

    /* DELETE */
    @Query("DELETE FROM tasks_groups WHERE id = :taskId")
    suspend fun deleteTask(taskId: Long)


    /* DELETE ALL*/
    @Query("DELETE FROM tasks_groups")
    suspend fun deleteAll(): Int

    /* SEARCH */
    @Query("SELECT * FROM tasks_groups WHERE title LIKE '%' || :search ||'%'")
    suspend fun searchAll(search: String?): List<LocalTaskGroup>
}
