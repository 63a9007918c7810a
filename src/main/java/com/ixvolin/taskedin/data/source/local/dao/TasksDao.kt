/*
 * Manages the tasks table, grouped by the task_state values NEW, IN_PROGRESS/AWAIT, COMPLETED and
 * ENDED. Each group has a Flow list, a one-shot count and a Flow count, a title search, and sorted
 * pages. Paged queries use SQLite's "LIMIT offset, count" form, so callers move through pages by
 * raising offset. Writes either replace whole rows or set one column by _id and return how many
 * rows changed.
 */
package com.ixvolin.taskedin.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixvolin.taskedin.data.source.local.entites.LocalTask
import kotlinx.coroutines.flow.Flow

@Dao
interface TasksDao {

    /**
     * REPLACE overwrites any local task that shares a key with an incoming one; the returned row
     * ids follow the input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertInboxTasks(tasks: List<LocalTask>): List<Long>

    /**
     * Matches by primary key and returns 0 when the task is not stored.
     */
    @Update
    suspend fun updateTask(task: LocalTask): Int

    @Delete
    suspend fun deleteTask(task: LocalTask): Int

    /**
     * Acts as an upsert for a single task and returns its row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTask(task: LocalTask): Long

    /**
     * Tasks of every state whose title contains the text.
     */
    @Query("SELECT * FROM tasks WHERE title LIKE '%' || :search ||'%' ORDER BY startDate")
    suspend fun searchAll(search: String?): List<LocalTask>

    @Query("SELECT * FROM tasks WHERE task_state = 'NEW'")
    fun getNewInboxTasksListener(): Flow<List<LocalTask>>

    /**
     * Gives a one-shot value, while the Flow twin below re-emits whenever the tasks table changes.
     */
    @Query("SELECT count(*) FROM tasks WHERE task_state = 'NEW'")
    suspend fun getNewInboxTasksCount(): Long

    @Query("SELECT count(*) FROM tasks WHERE task_state = 'NEW'")
    fun getNewInboxTasksCountListener(): Flow<Long>

    @Query("SELECT * FROM tasks WHERE title LIKE '%' || :search ||'%' AND task_state = 'NEW' ORDER BY startDate")
    suspend fun searchNew(search: String?): List<LocalTask>

    /**
     * SQLite reads "LIMIT a, b" as skip a rows, then take b. For example, offset 20 and limit 10
     * return the 21st to 30th newest tasks.
     */
    @Query("SELECT * FROM tasks WHERE task_state = 'NEW' ORDER BY datetime(startDate) DESC LIMIT :offset, :limit")
    fun getNewInboxTasksByLatestListener(offset: Long, limit: Long): Flow<List<LocalTask>>

    @Query("SELECT * FROM tasks WHERE task_state = 'NEW' ORDER BY datetime(endDate)-9 ASC LIMIT :offset, :limit")
    fun getNewInboxTasksByRemainingDaysListener(offset: Long, limit: Long): Flow<List<LocalTask>>

    /**
     * NEW tasks sort by priority ascending, unlike the in-progress, completed and ended pages,
     * which sort descending.
     */
    @Query("SELECT * FROM tasks WHERE task_state = 'NEW' ORDER BY priority ASC LIMIT :offset, :limit")
    fun getNewInboxTasksByPriorityListener(offset: Long, limit: Long): Flow<List<LocalTask>>

    /**
     * A one-shot copy of the Flow query above, with the same ordering and paging.
     */
    @Query("SELECT * FROM tasks WHERE task_state = 'NEW' ORDER BY priority ASC LIMIT :offset, :limit")
    suspend fun getNewInboxTasksByPriority(offset: Long, limit: Long): List<LocalTask>

    @Query("SELECT * FROM tasks WHERE task_state = 'NEW' ORDER BY datetime(endDate)-9 ASC LIMIT :offset, :limit")
    suspend fun getNewInboxTasksByRemainingDays(offset: Long, limit: Long): List<LocalTask>
    /**
     * Inprogress task queries
     */

    @Query("SELECT * FROM tasks WHERE task_state = 'IN_PROGRESS'")
    fun getInProgressInboxTasksListener(): Flow<List<LocalTask>>

    /**
     * This count and searchInProgress include AWAIT rows, but the in-progress listing and paged
     * queries match IN_PROGRESS only, so the count can exceed what those lists return.
     */
    @Query("SELECT count(*) FROM tasks WHERE task_state = 'IN_PROGRESS' OR task_state = 'AWAIT'")
    suspend fun getInProgressInboxTasksCount(): Long

    @Query("SELECT count(*) FROM tasks WHERE task_state = 'IN_PROGRESS' OR task_state = 'AWAIT'")
    fun getInProgressInboxTasksCountListener(): Flow<Long>

    @Query("SELECT * FROM tasks WHERE title LIKE '%' || :search ||'%' AND (task_state = 'IN_PROGRESS' OR task_state = 'AWAIT')  ORDER BY startDate" )
    suspend fun searchInProgress(search: String?): List<LocalTask>

    /**
     * Despite "Latest" in the name, ascending order puts the earliest startDate first.
     */
    @Query("SELECT * FROM tasks WHERE task_state = 'IN_PROGRESS' ORDER BY datetime(startDate) ASC LIMIT :offset, :limit")
    fun getInProgressInboxTasksByLatestListener(offset: Long, limit: Long): Flow<List<LocalTask>>

    @Query("SELECT * FROM tasks WHERE task_state = 'IN_PROGRESS' ORDER BY datetime(endDate)-9 DESC LIMIT :offset, :limit")
    fun getInProgressInboxTasksByRemainingDaysListener(offset: Long, limit: Long): Flow<List<LocalTask>>

    /**
     * The highest priority value comes first, paged by offset and limit.
     */
    @Query("SELECT * FROM tasks WHERE task_state = 'IN_PROGRESS' ORDER BY priority DESC LIMIT :offset, :limit")
    fun getInProgressInboxTasksByPriorityListener(offset: Long, limit: Long): Flow<List<LocalTask>>

    /**
     * A one-shot copy of the priority Flow above.
     */
    @Query("SELECT * FROM tasks WHERE task_state = 'IN_PROGRESS' ORDER BY priority DESC LIMIT :offset, :limit")
    suspend fun getInProgressInboxTasksByPriority(offset: Long, limit: Long): List<LocalTask>

    @Query("SELECT * FROM tasks WHERE task_state = 'IN_PROGRESS' ORDER BY datetime(endDate)-9 ASC LIMIT :offset, :limit")
    suspend fun getInProgressInboxTasksByRemainingDays(offset: Long, limit: Long): List<LocalTask>

    /**
     * Completed task queries
     */
    @Query("SELECT * FROM tasks WHERE task_state = 'COMPLETED'")
    fun getCompletedInboxTasksListener(): Flow<List<LocalTask>>

    /**
     * A one-shot count of COMPLETED tasks, for callers that do not observe.
     */
    @Query("SELECT count(*) FROM tasks WHERE task_state = 'COMPLETED'")
    suspend fun getCompletedInboxTasksCount(): Long

    @Query("SELECT count(*) FROM tasks WHERE task_state = 'COMPLETED'")
    fun getCompletedInboxTasksCountListener(): Flow<Long>

    /**
     * Has no ORDER BY, so matches come back in storage order.
     */
    @Query("SELECT * FROM tasks WHERE title LIKE '%' || :search ||'%' AND task_state = 'COMPLETED'")
    suspend fun searchCompleted(search: String?): List<LocalTask>

    /**
     * The highest rate comes first, and rows with a NULL rate come last.
     */
    @Query("SELECT * FROM tasks WHERE task_state = 'COMPLETED'  ORDER BY rate DESC LIMIT :offset, :limit")
    fun getCompletedInboxTasksByRateListener(offset: Long, limit: Long): Flow<List<LocalTask>>

    @Query("SELECT * FROM tasks WHERE task_state = 'COMPLETED'  ORDER BY rate DESC LIMIT :offset, :limit")
    suspend fun getCompletedInboxTasksByRate(offset: Long, limit: Long): List<LocalTask>

    /**
     * The highest priority value comes first.
     */
    @Query("SELECT * FROM tasks WHERE task_state = 'COMPLETED' ORDER BY priority DESC LIMIT :offset, :limit")
    fun getCompletedInboxTasksByPriorityListener(offset: Long, limit: Long): Flow<List<LocalTask>>

    @Query("SELECT * FROM tasks WHERE task_state = 'COMPLETED' ORDER BY priority DESC LIMIT :offset, :limit")
    suspend fun getCompletedInboxTasksByPriority(offset: Long, limit: Long): List<LocalTask>

    /**
     * The most recently ended completed tasks come first.
     */
    @Query("SELECT * FROM tasks WHERE task_state = 'COMPLETED' ORDER BY datetime(endDate) DESC LIMIT :offset, :limit")
    fun getCompletedInboxTasksByLatestListener(offset: Long, limit: Long): Flow<List<LocalTask>>
    /**
     * Ended task queries
     */
    @Query("SELECT * FROM tasks WHERE task_state = 'ENDED'")
    fun getEndedInboxTasksListener(): Flow<List<LocalTask>>

    /**
     * "Ended" is the ENDED state.
     */
    @Query("SELECT count(*) FROM tasks WHERE task_state = 'ENDED'")
    suspend fun getEndedInboxTasksCount(): Long

    /**
     * Emits the ENDED count again whenever the tasks table changes.
     */
    @Query("SELECT count(*) FROM tasks WHERE task_state = 'ENDED'")
    fun getEndedInboxTasksCountListener(): Flow<Long>

    /**
     * Like the other state searches, but unordered.
     */
    @Query("SELECT * FROM tasks WHERE title LIKE '%' || :search ||'%' AND task_state = 'ENDED'")
    suspend fun searchEnded(search: String?): List<LocalTask>

    /**
     * The ended task that started most recently comes first.
     */
    @Query("SELECT * FROM tasks WHERE task_state = 'ENDED' ORDER BY datetime(startDate) DESC LIMIT :offset, :limit")
    fun getEndedInboxTasksByLatestListener(offset: Long, limit: Long): Flow<List<LocalTask>>

    /**
     * Rows are paged after sorting by rate, so a fixed offset reaches the same place in the
     * ranking each time.
     */
    @Query("SELECT * FROM tasks WHERE task_state = 'ENDED' ORDER BY rate DESC LIMIT :offset, :limit")
    fun getEndedInboxTasksByRateListener(offset: Long, limit: Long): Flow<List<LocalTask>>

    /**
     * Sorts the same way as getEndedInboxTasksByPriority but emits on every table change.
     */
    @Query("SELECT * FROM tasks WHERE task_state = 'ENDED' ORDER BY priority DESC LIMIT :offset, :limit")
    fun getEndedInboxTasksByPriorityListener(offset: Long, limit: Long): Flow<List<LocalTask>>

    @Query("SELECT * FROM tasks WHERE task_state = 'ENDED' ORDER BY priority DESC LIMIT :offset, :limit")
    suspend fun getEndedInboxTasksByPriority(offset: Long, limit: Long): List<LocalTask>

    /**
     * A one-shot copy of the rate Flow.
     */
    @Query("SELECT * FROM tasks WHERE task_state = 'ENDED' ORDER BY rate DESC LIMIT :offset, :limit")
    suspend fun getEndedInboxTasksByRate(offset: Long, limit: Long): List<LocalTask>

    /**
     * Single item query
     */
    @Query("SELECT * FROM tasks WHERE _id = :id")
    suspend fun getTask(id: Long): LocalTask

    /**
     * Returns 1 when a task was removed and 0 when the id was absent.
     */
    @Query("DELETE FROM tasks WHERE _id = :id")
    suspend fun deleteById(id: Long): Int

    /**
     * Returns how many tasks were cleared.
     */
    @Query("DELETE FROM tasks")
    suspend fun deleteAll(): Int

    /**
     * The isApproved argument is written to the isApproving column.
     */
    @Query("UPDATE tasks SET isApproving = :isApproved WHERE _id = :id")
    suspend fun updateApprovingById(isApproved: Boolean, id: Long): Int

    /**
     * Callers must pass one of the state strings the queries above filter on, or the task will not
     * appear in any group.
     */
    @Query("UPDATE tasks SET task_state = :state WHERE _id = :id")
    suspend fun updateStateById(state: String, id: Long): Int

    /**
     * Sets only assigneeProgress and leaves the rest of the row as it is.
     */
    @Query("UPDATE tasks SET assigneeProgress = :progress WHERE _id = :id")
    suspend fun updateProgressById(progress: Int, id: Long): Int

    /**
     * Sets only the rate column, which the completed and ended rate orderings read.
     */
    @Query("UPDATE tasks SET rate = :rate WHERE _id = :id")
    suspend fun updateRateById(rate: Double, id: Long): Int

}
