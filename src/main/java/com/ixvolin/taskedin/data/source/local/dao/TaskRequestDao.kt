/*
 * Stores task requests keyed by requestId. Inserts replace clashing rows, and Flow queries emit
 * again on change. The update methods each set one or two columns on a single request and return
 * how many rows they changed.
 */
package com.ixvolin.taskedin.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixvolin.taskedin.data.source.local.entites.LocalTaskRequest
import kotlinx.coroutines.flow.Flow

@Dao
interface TaskRequestDao {

    /* INSERT */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(taskRequest: LocalTaskRequest): Long

    /**
     * REPLACE makes a batch refresh overwrite requests that already exist instead of failing; the
     * ids come back in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(taskRequests: List<LocalTaskRequest>): List<Long>

    /* GET */
    @Query("SELECT * FROM requests ORDER BY requestId DESC")
    fun getListener(): Flow<List<LocalTaskRequest>>

    /**
     * Ascending by requestId, while getListener streams the same rows newest id first.
     */
    @Query("SELECT * FROM requests ORDER BY requestId ASC")
    suspend fun getAll(): List<LocalTaskRequest>

    /**
     * Matches one request by requestId and returns the entity directly.
     */
    @Query("SELECT * FROM requests where requestId = :id")
    suspend fun getById(id: Long): LocalTaskRequest

    /**
     * With no argument it counts the requests where isManagerTakeAction is false, meaning the ones
     * still waiting on a manager.
     */
    @Query("SELECT count(*) FROM requests where isManagerTakeAction = :isManagerTakeAction")
    fun getTaskRequestsCountListener(isManagerTakeAction: Boolean = false): Flow<Long>

    /* UPDATE */
    @Query("UPDATE requests SET isManagerTakeAction = :isManagerTakeAction where requestId = :id")
    suspend fun updateIsManagerTakeAction(isManagerTakeAction: Boolean = true, id: Long): Int

    /**
     * The actionType argument is stored in the actionBy column, together with the new
     * requestState.
     */
    @Query("UPDATE requests SET requestState = :requestState, actionBy = :actionType where requestId = :id")
    suspend fun updateRequestState(requestState: String, actionType: String, id: Long): Int

    /**
     * With the default argument, this sets toBeInvalid back to false for that request.
     */
    @Query("UPDATE requests SET toBeInvalid = :invalid WHERE requestId = :id")
    suspend fun updateToBeInvalid(id: Long, invalid: Boolean = false): Int

    /* DELETE */
    @Delete
    suspend fun delete(taskRequest: LocalTaskRequest): Int

    @Query("DELETE FROM requests WHERE requestId = :id")
    suspend fun deleteById(id: Long): Int

    @Query("DELETE FROM requests")
    suspend fun deleteAll(): Int
}
