package com.ixvolin.taskedin.data.source.local

import com.ixvolin.taskedin.data.source.local.dao.DraftTaskAssigneeDao
import com.ixvolin.taskedin.data.source.local.dao.DraftTaskDao
import com.ixvolin.taskedin.data.source.local.dao.TodosDao
import com.ixvolin.taskedin.data.source.local.entites.DraftTaskAssignee
import com.ixvolin.taskedin.data.source.local.entites.LocalToDo
import com.ixvolin.taskedin.data.source.local.entites.DraftTask as MDraftTask
import com.ixvolin.taskedin.domain.entities.DraftTask
import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.domain.entities.EmployeeAvatar
import com.ixvolin.taskedin.domain.entities.EmployeeId
import com.ixvolin.taskedin.domain.entities.EmployeeName
import com.ixvolin.taskedin.domain.entities.TaskDescription
import com.ixvolin.taskedin.domain.entities.TaskId
import com.ixvolin.taskedin.domain.entities.TaskPriority
import com.ixvolin.taskedin.domain.entities.TaskTitle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DraftLocalDataSource(
    private val draftDao: DraftTaskDao,
    private val draftTaskAssigneeDao: DraftTaskAssigneeDao,
    private val toDosDao: TodosDao
) : IDraftLocalDataSource {
    /**
     * Returns true only if every DAO call completes without throwing.
     */
    override suspend fun add(task: DraftTask): Boolean {
        return try {
            // The id returned here, not the domain id, keys every to-do and assignee row written
            // below; the domain id is converted to Int for the row.
            val draftId = draftDao.add(
                task.run {
                    MDraftTask(
                        id.id.toInt(),
                        title.title,
                        description.value,
                        priority.name
                    )
                }
            )
            // Replace any to-dos and assignees previously stored for this draft
            toDosDao.delete(draftId)
            draftTaskAssigneeDao.delete(draftId)
            // Each to-do is numbered from its 1-based position, so ["a", "b"] becomes rows (1,
            // draftId, "a") and (2, draftId, "b").
            toDosDao.insertAll(
                task.run { toDos.mapIndexed { index, s -> LocalToDo(index + 1L, draftId, s) } }
            )
            draftTaskAssigneeDao.insertAll(
                task.run {
                    assignees.map { employee ->
                        DraftTaskAssignee(
                            employee.name.value, employee.avatar?.value
                        ).apply {
                            // The assignee keeps the employee's own id and is tied to the draft
                            // through taskId, which is set after construction.
                            id = employee.id.value
                            taskId = draftId
                        }
                    }
                }
            )
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Throws NullPointerException when no draft has this id. The priority is rebuilt with valueOf,
     * so the stored string must match a TaskPriority name, as the priority.name written by add
     * does.
     */
    override suspend fun get(id: Long): DraftTask {
        return draftDao.get(id)!!.run {
            DraftTask(
                id = TaskId(task.id.toLong()),
                title = TaskTitle(task.title),
                description = TaskDescription(task.description),
                priority = TaskPriority.valueOf(task.priority),
                toDos = toDos.map { it.toDoText },
                assignees = assignees.map { employee ->
                    Employee(
                        id = EmployeeId(employee.id),
                        name = EmployeeName(employee.name),
                        avatar = employee.avatar?.let { EmployeeAvatar(it) }
                    )
                }

            )
        }
    }

    /**
     * Each emission from the DAO flow is remapped to domain drafts in the same way as get.
     */
    override fun getAll(): Flow<List<DraftTask>> {
        return draftDao.getAllDraftWithToDos().map { list ->
            list.map { item ->
                item.run {
                    DraftTask(
                        id = TaskId(task.id.toLong()),
                        title = TaskTitle(task.title),
                        description = TaskDescription(task.description),
                        priority = TaskPriority.valueOf(task.priority),
                        toDos = toDos.map { it.toDoText },
                        assignees = assignees.map { employee ->
                            Employee(
                                id = EmployeeId(employee.id),
                                name = EmployeeName(employee.name),
                                avatar = employee.avatar?.let { EmployeeAvatar(it) }
                            )
                        }

                    )
                }
            }
        }
    }

    /**
     * Clears assignees, then drafts, then to-dos, and returns false if any of these calls throws.
     */
    override suspend fun deleteAll(): Boolean {
        return try {
            draftTaskAssigneeDao.deleteAll()
            draftDao.deleteAll()
            toDosDao.deleteAll()
            true
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun delete(id: Long): Boolean {
        return try {
            // To-dos and assignees for the draft are removed before the draft row itself.
            toDosDao.getAll(id).forEach { toDosDao.delete(it.toDoId) }
            draftTaskAssigneeDao.delete(id)
            draftDao.delete(id)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Always returns false and leaves storage untouched.
     */
    override suspend fun update(draftTask: DraftTask): Boolean {
        return false
    }
}
