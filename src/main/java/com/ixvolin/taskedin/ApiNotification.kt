/*
 * Reads each known key of a flat string map once, at construction, into a nullable property: an
 * absent key gives null, and the two Int properties also give null for non-numeric text.
 */
package com.ixvolin.taskedin

data class ApiNotification(
    val map: Map<String, String>
) {
    val notificationType: String? = map.get("NotificationTypes")

    val notificationTitle: String? = map.get("notificationTitle")

    val notificationBody: String? = map.get("notificationBody")

    val notificationId: String? = map.get("NotificationId")

    val notificationCount: String? = map.get("NotificationCount")

    val groupId: String? = map.get("TaskId")

    /**
     * For example, "7" gives 7, while "abc" or a missing key gives null.
     */
    val taskAssignee: Int? = map.get("TaskAssignee")?.toIntOrNull()

    val id: String? = map.get("TaskRefreanceId")

    val ownerId: String? = map.get("OwnerId")

    val type: Int? = map.get("State")?.toIntOrNull()

    val title: String? = map.get("Title")

}
