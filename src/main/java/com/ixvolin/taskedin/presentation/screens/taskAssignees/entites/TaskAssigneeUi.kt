/*
 * Represents a task assignee as either a Valid entry with rating, progress, rejection and
 * delivery-state fields, or an Invalid entry with an optional reason; being sealed, a when over it
 * needs no else branch.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees.entites

sealed class TaskAssigneeUi {
    abstract val id: String
    /**
     * Both subclasses must supply id and assigneeId, so code can read them without knowing which
     * case it holds.
     */
    abstract val assigneeId: String

    /**
     * Most fields are var, and data-class equality covers them, so changing one in place makes the
     * instance unequal to earlier copies.
     */
    data class Valid(
        override val id: String,
        override val assigneeId: String,
        val name: String,
        var isDone: Boolean = false,
        var isRated: Boolean = false,
        var rate: Float = 0f,
        var isInProgress: Boolean = false,
        var isEnded: Boolean = false,
        var progress: Double = 0.0,
        var isRejected: Boolean = false,
        var managerAvatarUrl: String?,
        var managerName: String?,
        var rejectionDate: String?,
        var reasonOfRejection: String = "",
        var isWaitingForApprove: Boolean = false,
        var deliverStateResIcon: Int,
        var currentStateDate: String?,
        var deliveredStateDate: String,
        var sentStateStateDate: String,
        var readStateDate: String,
        var avatarUrl: String?,
        var jobTitle: String?
    ) : TaskAssigneeUi()

    /**
     * Every field is val, and both reason and name may be null.
     */
    data class Invalid(
        override val id: String,
        override val assigneeId: String,
        val reason: String?,
        val name: String?
    ) : TaskAssigneeUi()
}
