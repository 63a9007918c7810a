/*
 * Integer codes for the remote notification kinds. The codes are not contiguous, because 15 has no
 * entry, so ASSIGNED_TO_MANAGER has ordinal 14 but code 16; a code cannot be derived from an
 * ordinal.
 */
package com.ixvolin.taskedin.data.source.remote.entites

enum class RemoteNotificationsType (val value: Int){
    CREATED_TASK  (1),
    UPDATE_RATE  (2),
    ASSIGNEE_UPDATE_TO_DO  (3),
    ASSIGNEE_UPDATE_PROGRESS  (4),
    TASK_REQUEST  (5),
    TASK_APPROVED_FOR_OWNER  (6),
    TASK_DELETED  (7),
    TASK_REJECTED_FOR_OWNER (8),
    TASK_FOREWORD (9),
    TASK_REMINDER (10),
    UNDEFINED (11),
    OWNER_UPDATE_TO_DO (12),
    OWNER_UPDATE_PROGRESS (13),
    TASK_APPROVED_FOR_ASSIGNEE (14),
    ASSIGNED_TO_MANAGER (16),
    TASK_ENDED (17),
    TASK_REJECTED_FOR_ASSIGNEE (18)
}
