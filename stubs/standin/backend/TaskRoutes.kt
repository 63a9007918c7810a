// Stand-in for the app's backend REST API: tasks, inbox, sent groups, requests, notifications, reports.
package standin.backend

import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

fun Router.taskRoutes() {
    add("POST", "CreateTask") {
        val b = body
        val me = business()
        val title = b.reqStr("Title")
        val start = parseDate(b.reqStr("StartDate")) ?: fail(Code.BadData, "StartDate is not a valid date")
        val end = parseDate(b.reqStr("EndDate")) ?: fail(Code.BadData, "EndDate is not a valid date")
        if (!start.isBefore(end)) fail(Code.BadData, "EndDate must be after StartDate")
        val priority = priorityCode(b.reqStr("Priority"))
        val repeated = b.bool("Repeated") == true
        val period = if (repeated) repeatCode(b.str("TaskRepeatedPeriod")) else null
        val repeatEnd = if (repeated) parseDate(b.str("EndTimeForRepeat")) ?: fail(Code.BadData, "EndTimeForRepeat is required for a repeated task") else null
        val assignees = b.objects("TaskRefernceList").map { store.member(me, it.reqLong("UserId")) }.distinctBy { it.id }
        if (assignees.isEmpty()) fail(Code.UnCompleteParamter, "TaskRefernceList must name at least one assignee")
        val todos = b.objects("ToDoList").map { it.reqStr("ToDoText") }
        val files = b.objects("attachments").map { Attachment(store.nextId(), it.reqStr("FileName"), it.reqStr("FilePath"), it.long("FileType")?.toInt() ?: 6) }
        val g = TaskGroup(store.nextId(), me.id, me.companyId, title, b.str("Description"), b.str("DefinitionOfDone"), start, end,
            b.long("ExpectedTime") ?: 0, priority, if (b.str("GroupTaskType").equals("TASK", true) || b.str("GroupTaskType") == null) 1 else 2,
            period, repeatEnd, todos, files, now())
        store.groups[g.id] = g
        assignees.forEach { store.newRef(g, me, it) }
        mapOf("TaskID" to g.id)
    }

    // ------------------------------------------------------------ inbox
    add("POST", "Company/GetUserInboxById") {
        val me = business()
        val whose = body.str("id")?.toLongOrNull()?.let { if (it == me.id) me else store.member(me, it) } ?: me
        val creator = body.str("creatorId")?.toLongOrNull()
        inbox(whose).filter { creator == null || store.groups.getValue(it.groupId).ownerId == creator }.map { inboxItem(it, whose == me) }
    }

    add("POST", "Company/RefreshInboxListUsingLastId") {
        val me = business()
        val lastId = body.long("Id") ?: 0
        val state = body.long("TaskState")?.toInt() ?: 0
        val items = inbox(me).filter { it.id > lastId && (state == 0 || store.stateOf(it) == state) }
        when (body.long("SortingType")?.toInt()) {
            2 -> items.sortedByDescending { store.groups.getValue(it.groupId).priority }
            3 -> items.sortedByDescending { it.rate ?: 0.0 }
            else -> items.sortedBy { store.groups.getValue(it.groupId).end }
        }.map { inboxItem(it, true) }
    }

    add("POST", "Company/GetInboxTaskDetails") {
        val me = business()
        val r = store.ref(body.reqLong("Id"))
        val g = store.groups.getValue(r.groupId)
        if (me.id != r.assigneeId && me.id != g.ownerId && me.id != r.approverId && !(me.isAdmin && me.companyId == g.companyId))
            fail(Code.NotAllow, "This task is not yours")
        if (me.id == r.assigneeId) { r.deliveredAt = r.deliveredAt ?: now(); r.seenAt = r.seenAt ?: now() }
        val owner = store.users.getValue(g.ownerId)
        val assignee = store.users.getValue(r.assigneeId)
        mapOf(
            "TaskId" to g.id, "TaskRefreanceId" to r.id, "Title" to g.title, "Description" to g.description,
            "SoundDescriptions" to g.attachments.firstOrNull { it.type == 5 }?.path, "PercentComplete" to r.progress.toDouble(),
            "IsRated" to (r.rate != null), "IsDeleted" to false, "Rate" to r.rate?.toString(), "Priority" to g.priority,
            "endedTaskRepeatedCounter" to endedRepetitions(g), "EndedTaskRepeated" to g.stopRepeated, "OwnerId" to owner.id, "OwnerName" to owner.name,
            "OwnerProfilePicture" to owner.profileImage, "State" to store.stateOf(r), "GroupTaskType" to g.groupType,
            "IsRepeated" to (g.repeatPeriod != null), "TaskRepeatedPeriod" to g.repeatPeriod, "EndTimeForRepeat" to d(g.repeatEnd),
            "StartDate" to d(g.start), "EndDate" to d(g.end), "IsApproved" to r.approved,
            "InboxTaskHistoryLogs" to r.log.map { e ->
                val u = store.users[e.userId]
                mapOf("ActionMessage" to e.message, "HistoryLogActionMessage" to e.code, "IsDeleted" to false, "LogDate" to d(e.at),
                    "TasksHistoryLogID" to e.id, "TasksRefernceId" to r.id, "ToUserID" to e.toUserId, "UserID" to e.userId,
                    "UserName" to u?.name, "UserProfilePicture" to u?.profileImage)
            },
            "TaskAttachments" to g.attachments.filter { it.type != 5 }.map {
                mapOf("ContentType" to null, "FileName" to it.name, "FilePath" to it.path, "Filetype" to it.type, "IsDeleted" to false,
                    "TaskAttchmentId" to it.id, "TaskID" to g.id)
            },
            "TaskToDoList" to r.todos.map { mapOf("IsDeleted" to false, "TaskID" to g.id, "ToDoListId" to it.id, "ToDoText" to it.text, "ToDoState" to it.state) },
            "AssigneeAvatar" to assignee.profileImage, "AssigneeName" to assignee.name, "AssigneeId" to assignee.id,
            "EstimatedTime" to r.estimated, "ActualTime" to r.actual, "ExpectedTime" to g.expectedTime, "DefinitionOfDone" to g.definitionOfDone,
        )
    }

    // ------------------------------------------------------------ progress, rate, to-dos, timeline
    add("POST", "Task/UpdateProgress") {
        val me = business()
        val r = store.ref(body.reqLong("TaskRefId"))
        val g = store.groups.getValue(r.groupId)
        val byOwner = me.id == g.ownerId && me.id != r.assigneeId
        if (me.id != r.assigneeId && !byOwner) fail(Code.NotAllow, "This task is not yours")
        if (!r.approved || r.rejected) fail(Code.NotAllow, "The task is not approved yet")
        val p = body.reqLong("Progress").toInt().also { if (it !in 0..100) fail(Code.BadData, "Progress must be 0..100") }
        if (r.progress == p) fail(Code.NoUpdates, "Progress is already $p")
        r.progress = p
        store.log(r, me, if (byOwner) Note.OWNER_PROGRESS else Note.ASSIGNEE_PROGRESS, "${me.name} set the progress to $p%")
        store.notify(if (byOwner) r.assigneeId else g.ownerId, me, if (byOwner) Note.OWNER_PROGRESS else Note.ASSIGNEE_PROGRESS, g, r,
            "${me.name} updated the progress of \"${g.title}\" to $p%")
        true
    }

    add("POST", "Task/UpdateRate") {
        val me = business()
        val r = store.ref(body.reqLong("TaskRefId"))
        val g = store.groups.getValue(r.groupId)
        if (me.id != g.ownerId) fail(Code.NotAllow, "Only the task's sender can rate it")
        if (store.stateOf(r) !in setOf(COMPLETED, ENDED)) fail(Code.NotAllow, "Only completed or ended tasks can be rated")
        val rate = body.double("Rate")?.takeIf { it > 0 && it <= 5 } ?: fail(Code.BadData, "Rate must be above 0 and at most 5")
        r.rate = rate; r.ratedAt = now()
        store.log(r, me, Note.RATE, "${me.name} rated the task $rate")
        store.notify(r.assigneeId, me, Note.RATE, g, r, "${me.name} rated \"${g.title}\" $rate")
        true
    }

    add("POST", "Task/UpdateToDO") {
        val me = business()
        val r = store.ref(body.reqLong("TaskRefId"))
        val g = store.groups.getValue(r.groupId)
        val byOwner = me.id == g.ownerId && me.id != r.assigneeId
        if (me.id != r.assigneeId && !byOwner) fail(Code.NotAllow, "This task is not yours")
        val changes = body.objects("ToDOList").map { item ->
            val todo = r.todos.firstOrNull { it.id == item.reqLong("ToDoListId") } ?: fail(Code.NotExist, "To-do ${item.long("ToDoListId")} was not found")
            todo to item.reqLong("ToDoState").toInt().also { if (it !in 1..2) fail(Code.BadData, "ToDoState must be 1 or 2") }
        }
        if (changes.isEmpty()) fail(Code.UnCompleteParamter, "ToDOList is required")
        changes.forEach { (todo, state) -> todo.state = state }
        val type = if (byOwner) Note.OWNER_TODO else Note.ASSIGNEE_TODO
        store.log(r, me, type, "${me.name} updated ${changes.size} to-do item(s)")
        store.notify(if (byOwner) r.assigneeId else g.ownerId, me, type, g, r, "${me.name} updated the to-dos of \"${g.title}\"")
        true
    }

    add("POST", "Task/Update") {
        val me = business()
        val r = store.ref(body.reqLong("TaskRefreanceId"))
        if (me.id != r.assigneeId && me.id != store.groups.getValue(r.groupId).ownerId) fail(Code.NotAllow, "This task is not yours")
        val est = body.long("EstimatedTime"); val act = body.long("ActualTime")
        if (est == null && act == null) fail(Code.UnCompleteParamter, "EstimatedTime or ActualTime is required")
        if ((est ?: 0) < 0 || (act ?: 0) < 0) fail(Code.BadData, "Times cannot be negative")
        est?.let { r.estimated = it }; act?.let { r.actual = it }
        store.log(r, me, Note.UPDATED, "${me.name} set " + listOfNotNull(est?.let { "estimated time $it" }, act?.let { "actual time $it" }).joinToString(" and "))
        true
    }

    // ------------------------------------------------------------ sent task groups
    add("POST", "Task/GetSentTasksList") {
        val me = business()
        val want = body.str("TaskState")?.trim()?.lowercase()
        sentGroups(me).filter { g ->
            val s = store.groupState(g)
            when (want) { null, "", "0" -> true; "4", "ended" -> s == ENDED; else -> s != ENDED }
        }.map { groupItem(it) }
    }

    add("POST", "Task/GetSentTasksListById") {
        val me = business()
        val whose = body.str("id")?.toLongOrNull()?.let { if (it == me.id) me else store.member(me, it) } ?: me
        sentGroups(whose).map { groupItem(it) }
    }

    add("POST", "task/GetAssigneesByTaskId") {
        val me = business()
        val g = ownGroup(me, body.reqLong("taskId"))
        // A group that never repeats has no repeat left to stop: it answers as stopped.
        mapOf("Description" to g.description, "Priority" to g.priority, "StopRepeated" to (g.stopRepeated || g.repeatPeriod == null), "Title" to g.title,
            "assigneesTaskVMs" to store.liveRefs(g).map { r ->
                val u = store.users.getValue(r.assigneeId)
                val m = store.users[u.managerId]
                mapOf("AssigneeName" to u.name, "AvatarUrl" to u.profileImage, "CurruntSeenState" to (if (r.seenAt != null) 4 else if (r.deliveredAt != null) 3 else 2),
                    "DeliveredDate" to d(r.deliveredAt), "IsApproved" to r.approved, "IsRejected" to r.rejected, "MangerName" to m?.name,
                    "MangerProfilePicture" to m?.profileImage, "RejectedDate" to d(r.rejectedAt), "RejectionReason" to r.rejectReason,
                    "SeenDate" to d(r.seenAt), "SentDate" to d(r.sentAt), "TaskProgress" to r.progress.toDouble(), "TaskRate" to r.rate,
                    "TaskRefId" to r.id, "TaskState" to store.stateOf(r), "assigneeId" to u.id, "jobTitle" to u.jobTitle)
            })
    }

    add("POST", "Tasks/StopRepeatTask") {
        val g = ownGroup(business(), body.reqLong("TaskId"))
        if (g.repeatPeriod == null) fail(Code.NotAllow, "The task is not repeated")
        if (g.stopRepeated) fail(Code.NoUpdates, "Repetition is already stopped")
        g.stopRepeated = true
        true
    }

    // ------------------------------------------------------------ task requests
    add("POST", "Company/GetRequestTaskList") {
        val me = business()
        store.refs.values.filter { it.approverId == me.id && !it.approved && !it.rejected && !it.deleted && store.groups[it.groupId]?.deleted == false }
            .map { r ->
                val g = store.groups.getValue(r.groupId)
                val o = store.users.getValue(g.ownerId); val u = store.users.getValue(r.assigneeId)
                mapOf("owner" to o.id, "ownerPic" to o.profileImage, "id" to r.id, "ownerName" to o.name, "taskID" to g.id,
                    "userName" to u.name, "title" to g.title, "userPic" to u.profileImage, "userId" to u.id, "groupedBy" to d(r.requestedAt))
            }
    }

    /** One path, many actions: the body's AsyncEntityType and item action pick the handler. */
    add("POST", "Company/AsyncData", shape = Shape.LIST) {
        val me = business()
        val entity = body.str("AsyncEntityType") ?: fail(Code.UnCompleteParamter, "AsyncEntityType is required")
        val items = requestItems(body)
        if (items.isEmpty()) fail(Code.UnCompleteParamter, "ObjJsonList is required")
        when {
            entity.equals("RequestTask", true) -> items.map { requestAction(me, it) }.last()
            entity.equals("UpdateTask", true) -> { items.forEach { updateAssignees(me, it) }; true }
            entity.startsWith("Task", true) -> {
                items.forEach { item ->
                    val g = ownGroup(me, item.reqLong("TaskId"), allowAssignee = true)
                    when (item.str("AsyncActionType")?.lowercase() ?: entity.substringAfter('|').lowercase()) {
                        "deleted" -> {
                            if (g.ownerId != me.id) fail(Code.NotAllow, "Only the sender can delete a task")
                            g.deleted = true
                            store.liveRefs(g).forEach { store.notify(it.assigneeId, me, Note.DELETED, g, it, "${me.name} deleted \"${g.title}\"") }
                        }
                        "stopendrepeatedtask" -> {
                            if (g.repeatPeriod == null) fail(Code.NotAllow, "The task is not repeated")
                            g.stopRepeated = true
                            store.liveRefs(g).forEach { store.log(it, me, Note.UPDATED, "${me.name} stopped the repetition") }
                        }
                        else -> fail(Code.BadData, "Unknown AsyncActionType ${item.str("AsyncActionType")}")
                    }
                }
                true
            }
            else -> fail(Code.BadData, "Unknown AsyncEntityType $entity")
        }
    }

    // ------------------------------------------------------------ notifications
    add("POST", "Company/GetAsyncData", shape = Shape.LIST) {
        if (body.str("AsyncEntityType")?.equals("NotificationTask", true) != true) fail(Code.BadData, "AsyncEntityType must be NotificationTask")
        store.notices.values.filter { it.toUser == me.id }.sortedByDescending { it.id }.map { n -> notice(n) }
    }

    add("POST", "Company/ChangeNotificationPanelState") {
        val n = store.notices[body.reqLong("NotificationPanelId")]?.takeIf { it.toUser == me.id } ?: fail(Code.NotExist, "Notification was not found")
        n.state = body.long("notificationState")?.toInt()?.also { if (it != SEEN && it != NOT_SEEN) fail(Code.BadData, "notificationState must be 2 or 3") } ?: SEEN
        n.updatedAt = now()
        listOf(notice(n) + mapOf("LastUpdateDate" to d(n.updatedAt), "GroupId" to n.groupId, "GroupTitle" to store.groups[n.groupId]?.title))
    }

    add("POST", "Company/setListedNotificationPanel") {
        store.notices.values.filter { it.toUser == me.id }.forEach { it.listed = true }
        true
    }

    // ------------------------------------------------------------ reports
    for ((path, since) in listOf<Pair<String, (LocalDateTime) -> LocalDateTime>>(
        "Daily" to { t -> t.toLocalDate().atStartOfDay() },
        "Weekly" to { t -> t.toLocalDate().with(DayOfWeek.MONDAY).atStartOfDay() },
        "Monthly" to { t -> t.toLocalDate().withDayOfMonth(1).atStartOfDay() },
        "Yearly" to { t -> t.toLocalDate().withDayOfYear(1).atStartOfDay() },
    )) add("POST", "Report/GetGReport$path") {
        val me = business()
        val who = body.reqStr("userId").toLongOrNull()?.let { if (it == me.id) me else store.member(me, it) } ?: fail(Code.BadData, "userId must be a number")
        report(who, since(now()))
    }

    add("POST", "Report/GetEmployeeTasksRate") {
        val me = business()
        val team = store.users.values.filter { it.companyId == me.companyId && it.status == Join.APPROVED && it.id != me.id &&
            (it.managerId == me.id || me.isAdmin || me.isBusinessHead) }
        team.map { u ->
            val (arrow, rate) = store.arrow(u.id)
            mapOf("Arrow" to arrow, "CurrentMonthRate" to rate, "Id" to u.id, "Name" to u.name, "JobTitle" to u.jobTitle, "ProfileImage" to u.profileImage)
        }
    }
}

// ---------------------------------------------------------------- helpers shared by the task routes

private fun Ctx.business(): User = me.also { if (it.isChat) fail(Code.NotAllow, "Chat accounts cannot use tasks") }

private fun Ctx.inbox(u: User) = store.refs.values.filter {
    it.assigneeId == u.id && !it.deleted && !it.rejected && store.groups[it.groupId]?.deleted == false
}.sortedByDescending { it.id }

private fun Ctx.inboxItem(r: TaskRef, markDelivered: Boolean): Map<String, Any?> {
    if (markDelivered) r.deliveredAt = r.deliveredAt ?: now()
    val g = store.groups.getValue(r.groupId)
    val o = store.users.getValue(g.ownerId)
    val state = store.stateOf(r)
    return mapOf("EndDate" to d(g.end), "IsApproved" to r.approved, "IsRated" to (r.rate != null), "IsRepeated" to (g.repeatPeriod != null),
        "OwnerId" to o.id, "OwnerName" to o.name, "OwnerProfilePicture" to o.profileImage, "PercentComplete" to r.progress.toDouble(),
        "Priority" to g.priority, "Rate" to r.rate?.toString(), "StartDate" to d(g.start), "State" to state, "TaskId" to g.id,
        "TaskRefreanceId" to r.id, "TaskRepeatedPeriod" to g.repeatPeriod, "Title" to g.title, "Description" to g.description,
        "IsEnded" to g.end.isBefore(now()))
}

private fun Ctx.sentGroups(u: User) = store.groups.values.filter { it.ownerId == u.id && !it.deleted }.sortedByDescending { it.id }

private fun Ctx.groupItem(g: TaskGroup) = mapOf("TaskID" to g.id, "Title" to g.title, "StartDate" to d(g.start), "EndDate" to d(g.end),
    "Priority" to g.priority, "RefCount" to store.liveRefs(g).size, "RepeatedPeriod" to g.repeatPeriod, "state" to store.groupState(g))

private fun Ctx.ownGroup(me: User, id: Long, allowAssignee: Boolean = false): TaskGroup {
    val g = store.group(id)
    if (g.ownerId != me.id && !(allowAssignee && store.liveRefs(g).any { it.assigneeId == me.id })) fail(Code.NotAllow, "This task was not sent by you")
    return g
}

/** Approve, reject or forward one task reference (RequestTask items). */
private fun Ctx.requestAction(me: User, item: Map<String, Any?>): Map<String, Any?> {
    val r = store.ref(item.reqLong("RefernceTaskId"))
    val g = store.groups.getValue(r.groupId)
    val isApprover = r.approverId == me.id && !r.approved
    val assignee = store.users.getValue(r.assigneeId)
    when (val action = item.str("RequestTaskState")?.lowercase() ?: "approved") {
        "approved", "rejected" -> {
            if (!isApprover && !(me.isAdmin && !r.approved && me.companyId == g.companyId)) fail(Code.NotAllow, "No pending request for this task is yours")
            if (r.rejected) fail(Code.NoUpdates, "The request was already rejected")
            if (action == "approved") {
                r.approved = true
                store.log(r, me, Note.APPROVED_ASSIGNEE, "${me.name} approved the task for ${assignee.name}")
                store.notify(g.ownerId, me, Note.APPROVED_OWNER, g, r, "${me.name} approved \"${g.title}\" for ${assignee.name}")
                store.notify(r.assigneeId, me, Note.APPROVED_ASSIGNEE, g, r, "You have a new task: ${g.title}")
            } else {
                r.rejected = true; r.rejectedAt = now(); r.rejectReason = item.str("RejectedReason")
                store.log(r, me, Note.REJECTED_ASSIGNEE, "${me.name} rejected the task" + (r.rejectReason?.let { ": $it" } ?: ""))
                store.notify(g.ownerId, me, Note.REJECTED_OWNER, g, r, "${me.name} rejected \"${g.title}\" for ${assignee.name}")
                store.notify(r.assigneeId, me, Note.REJECTED_ASSIGNEE, g, r, "\"${g.title}\" was rejected")
            }
        }
        "forward" -> {
            if (!isApprover && me.id != g.ownerId && me.id != r.assigneeId) fail(Code.NotAllow, "You cannot forward this task")
            val ids = item.str("AssignToList").orEmpty().split(Regex("[^0-9]+")).mapNotNull { it.toLongOrNull() }
            val targets = ids.map { store.member(me, it) }.ifEmpty { fail(Code.UnCompleteParamter, "AssignToList is required") }
            targets.forEachIndexed { i, t ->
                val ref = if (i == 0) r else TaskRef(store.nextId(), g.id, t.id, now(), r.todos.map { ToDo(store.nextId(), it.text) }.toMutableList()).also { store.refs[it.id] = it }
                ref.assigneeId = t.id; ref.rejected = false
                ref.approverId = if (isApprover) null else store.approverFor(me, t)
                ref.approved = ref.approverId == null
                ref.requestedAt = if (ref.approved) null else now()
                store.log(ref, me, Note.FORWARD, "${me.name} forwarded the task to ${t.name}", t.id)
                if (ref.approved) store.notify(t.id, me, Note.FORWARD, g, ref, "${me.name} forwarded \"${g.title}\" to you")
                else store.notify(ref.approverId, me, Note.REQUEST, g, ref, "${me.name} asks to assign \"${g.title}\" to ${t.name}")
            }
        }
        else -> fail(Code.BadData, "RequestTaskState must be Approved, Rejected or Forward")
    }
    return mapOf("TasksRefernceId" to r.id)
}

private fun Ctx.updateAssignees(me: User, item: Map<String, Any?>) {
    val g = ownGroup(me, item.reqLong("TaskID"))
    val wanted = item.objects("TaskRefernceList").map { store.member(me, it.reqLong("UserId")) }.distinctBy { it.id }
    if (wanted.isEmpty()) fail(Code.UnCompleteParamter, "TaskRefernceList must name at least one assignee")
    val current = store.liveRefs(g)
    current.filter { r -> wanted.none { it.id == r.assigneeId } }.forEach { r ->
        r.deleted = true
        store.notify(r.assigneeId, me, Note.DELETED, g, r, "${me.name} removed you from \"${g.title}\"")
    }
    wanted.filter { u -> current.none { it.assigneeId == u.id } }.forEach { store.newRef(g, me, it) }
}

private fun Ctx.notice(n: Notice): Map<String, Any?> {
    val from = store.users[n.fromUser]
    val g = store.groups[n.groupId]
    val r = store.refs[n.refId]
    return mapOf("ActionType" to n.type, "FromImage" to from?.profileImage, "FromName" to from?.name, "FromUser" to n.fromUser,
        "Message" to n.message, "NotificationDate" to d(n.at), "NotificationPanelID" to n.id, "NotificationState" to n.state,
        "NotificationTypes" to n.type, "PercentComplete" to r?.progress?.toDouble(), "TaskID" to n.groupId,
        "TaskType" to r?.let { store.stateOf(it) }, "TasksRefernceId" to n.refId, "ToUser" to n.toUser, "OwnerId" to g?.ownerId, "Title" to g?.title)
}

/** Counts the user's received and sent task references created since [from], by state. */
private fun Ctx.report(u: User, from: LocalDateTime): Map<String, Any?> {
    fun pct(n: Int, total: Int) = if (total == 0) 0f else n * 100f / total
    val received = store.refs.values.filter { it.assigneeId == u.id && !it.deleted && !it.rejected && it.sentAt >= from && store.groups[it.groupId]?.deleted == false }
    val byState = received.groupingBy { store.stateOf(it) }.eachCount()
    val sent = store.refs.values.filter { r -> val g = store.groups.getValue(r.groupId)
        g.ownerId == u.id && !g.deleted && !r.deleted && !r.rejected && r.sentAt >= from }
    val sentEnded = sent.count { store.stateOf(it) in setOf(COMPLETED, ENDED) }
    val (arrow, rate) = store.arrow(u.id)
    fun n(s: Int) = byState[s] ?: 0
    return mapOf(
        "Arrow" to arrow, "CurrentMonthRate" to rate,
        "inboxReport" to mapOf("TotalTasks" to received.size, "NewNo" to n(NEW), "NewPercentage" to pct(n(NEW), received.size),
            "InProgressNo" to n(IN_PROGRESS), "InProgressPercentage" to pct(n(IN_PROGRESS), received.size),
            "CompletedNo" to n(COMPLETED), "CompletedPercentage" to pct(n(COMPLETED), received.size),
            "EndedNo" to n(ENDED), "EndedPercentage" to pct(n(ENDED), received.size)),
        "sentReport" to mapOf("TotalTasks" to sent.size, "EndedNo" to sentEnded, "EndedPercentage" to pct(sentEnded, sent.size),
            "InProgressNo" to sent.size - sentEnded, "InProgressPercentage" to pct(sent.size - sentEnded, sent.size)),
    )
}

/** Priority codes as inbox/details carry them: LOW 1, NORMAL 2, HIGH 3 (the app sends the names). */
private fun priorityCode(s: String): Int = when (s.trim().uppercase()) {
    "LOW", "1" -> 1; "NORMAL", "2" -> 2; "HIGH", "3" -> 3
    else -> fail(Code.BadData, "Priority must be LOW, NORMAL or HIGH")
}

/** The repetitions of a repeated group whose period has passed, up to its repeat end. */
private fun endedRepetitions(g: TaskGroup): Long {
    val unit = when (g.repeatPeriod) { 1 -> ChronoUnit.DAYS; 2 -> ChronoUnit.WEEKS; 3 -> ChronoUnit.MONTHS; 4 -> ChronoUnit.YEARS; else -> return 0 }
    return maxOf(0, unit.between(g.start, minOf(now(), g.repeatEnd ?: now())))
}

/** Repetition codes as the app's TaskRepetitionPeriod reads them: DAILY 1 .. YEARLY 4. */
private fun repeatCode(s: String?): Int = when (s?.trim()?.lowercase()) {
    "day", "daily", "1" -> 1; "week", "weekly", "2" -> 2; "month", "monthly", "3" -> 3; "year", "yearly", "4" -> 4
    else -> fail(Code.BadData, "TaskRepeatedPeriod must be Day, Week, Month or Year")
}
