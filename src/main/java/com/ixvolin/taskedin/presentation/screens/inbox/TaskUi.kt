/*
 * Models a task row in the inbox as a sealed hierarchy. Every variant carries the same identity,
 * title and owner fields. The Valid branch splits into new, in-progress, ended and completed
 * shapes that add schedule, priority and display fields. Invalid keeps only the shared fields plus
 * optional reasons. Because the classes are sealed, a `when` over TaskUi or Valid can be
 * exhaustive, so adding a variant makes every such match handle it.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

import com.ixvolin.taskedin.domain.entities.EmployeeAvatar
import com.ixvolin.taskedin.domain.entities.EmployeeName
import com.ixvolin.taskedin.domain.entities.TaskGroupId
import com.ixvolin.taskedin.domain.entities.TaskId
import com.ixvolin.taskedin.domain.entities.TaskPriority
import com.ixvolin.taskedin.domain.entities.TaskProgress
import com.ixvolin.taskedin.domain.entities.TaskRate
import com.ixvolin.taskedin.domain.entities.TaskTitle

/**
 * The shared fields are abstract, so each data class redeclares them in its constructor. That
 * keeps them in generated equals, hashCode, copy and componentN.
 */
sealed class TaskUi {
    abstract val id: TaskId
    abstract val groupId: TaskGroupId
    abstract val title: TaskTitle
    abstract val ownerName: EmployeeName
    /**
     * The only nullable shared field, so anything that renders the owner must handle a missing
     * avatar.
     */
    abstract val ownerAvatar: EmployeeAvatar?
    sealed class Valid :TaskUi(){
       // Holds the schedule, approval and remaining-time fields, including several Int values
       // whose names end in Res and whose meaning comes from the code that builds this object.
       data class NewTaskInbox(
            override val id: TaskId,
            override val groupId: TaskGroupId,
            override val title: TaskTitle,
            override val ownerName: EmployeeName,
            override val ownerAvatar: EmployeeAvatar?,
           val priority:TaskPriority,
           val endDate:TaskEndDate,
           val startDate:TaskStartDate,
           val taskDuration:TaskDuration,
           val taskRepetition:TaskRepetition,
           val isApproved:Boolean,
           val priorityIconRes:Int,
           val remainingPeriod:Long,
           val remainingPeriodTxtRes:PeriodTextRes,
           val taskDurationTxtRes:PeriodTextRes,
           val remainingDaysColorRes:Int,
           val remainingDaysBGRes:Int,
           val remainingTimeIconRes:Int,
           val remainingDaysMoreThan:Boolean,
           val taskDurationMoreThan:Boolean
        ):Valid()

        // Has exactly the NewTaskInbox fields plus taskProgressValue. Because data-class equality
        // also checks the class, a new task and an in-progress task with identical shared values
        // are never equal.
        data class InProgressTaskInbox(
            override val id: TaskId,
            override val groupId: TaskGroupId,
            override val title: TaskTitle,
            override val ownerName: EmployeeName,
            override val ownerAvatar: EmployeeAvatar?,
            val priority:TaskPriority,
            val endDate:TaskEndDate,
            val startDate:TaskStartDate,
            val taskDuration:TaskDuration,
            val taskRepetition: TaskRepetition,
            val isApproved:Boolean,
            val priorityIconRes:Int,
            val remainingPeriod:Long,
            val remainingPeriodTxtRes: PeriodTextRes,
            val taskDurationTxtRes:PeriodTextRes,
            val remainingDaysColorRes:Int,
            val remainingDaysBGRes:Int,
            val remainingTimeIconRes:Int,
            val remainingDaysMoreThan:Boolean,
            val taskDurationMoreThan:Boolean,
            val taskProgressValue:TaskProgress
        ):Valid()

        // Drops isApproved and all the remaining-period fields, and adds rate alongside
        // taskProgressValue.
        data class EndedTaskInbox(
            override val id: TaskId,
            override val groupId: TaskGroupId,
            override val title: TaskTitle,
            override val ownerName: EmployeeName,
            override val ownerAvatar: EmployeeAvatar?,
            val priority:TaskPriority,
            val endDate:TaskEndDate,
            val startDate:TaskStartDate,
            val taskDuration:TaskDuration,
            val taskRepetition: TaskRepetition,
            val priorityIconRes:Int,
            val taskDurationTxtRes:PeriodTextRes,
            val taskDurationMoreThan:Boolean,
            val rate : TaskRate,
            val taskProgressValue:TaskProgress
        ):Valid()

        // Like EndedTaskInbox, but without taskProgressValue and with an exceededEndDate flag.
        data class CompletedTaskInbox(
            override val id: TaskId,
            override val groupId: TaskGroupId,
            override val title: TaskTitle,
            override val ownerName: EmployeeName,
            override val ownerAvatar: EmployeeAvatar?,
            val priority:TaskPriority,
            val endDate:TaskEndDate,
            val startDate:TaskStartDate,
            val taskDuration:TaskDuration,
            val taskRepetition:TaskRepetition,
            val priorityIconRes:Int,
            val taskDurationTxtRes: PeriodTextRes,
            val taskDurationMoreThan:Boolean,
            val rate : TaskRate,
            val exceededEndDate : Boolean
        ):Valid()
    }

   /**
    * reasons defaults to null, so an Invalid built without reasons differs in equality from one
    * given an empty list.
    */
   data class Invalid (
        override val id: TaskId,
        override val groupId: TaskGroupId,
        override val title: TaskTitle,
        override val ownerName: EmployeeName,
        override val ownerAvatar: EmployeeAvatar?,
        val reasons: List<String>?= null
    ): TaskUi()
}
