/*
 * Declares storage for draft tasks: a Flow of all drafts, plus suspend calls that read, add,
 * update and delete drafts by id.
 */
package com.ixvolin.taskedin.data.source.local

import com.ixvolin.taskedin.domain.entities.DraftTask

import kotlinx.coroutines.flow.Flow

interface IDraftLocalDataSource {
    fun getAll(): Flow<List<DraftTask>>
    suspend fun update(draftTask: DraftTask): Boolean
    suspend fun get(id: Long): DraftTask
    suspend fun add(task: DraftTask): Boolean
    suspend fun delete(id: Long): Boolean
    suspend fun deleteAll(): Boolean
}
