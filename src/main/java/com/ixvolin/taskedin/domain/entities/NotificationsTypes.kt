/*
 * Enumerates thirteen notification kinds, and three NotificationsMainTypes variants carry one of
 * them as their type.
 */
package com.ixvolin.taskedin.domain.entities

enum class NotificationsTypes {
    CREATED_TASK,
    UPDATE_RATE,
    UPDATE_TO_DO,
    UPDATE_PROGRESS,
    TASK_REQUEST,
    TASK_APPROVED,
    TASK_DELETED,
    TASK_REJECTED,
    TASK_FOREWORD,
    TASK_REMINDER,
    ASSIGNED_TO_MANAGER,
    TASK_ENDED,
    UNDEFINED
}
