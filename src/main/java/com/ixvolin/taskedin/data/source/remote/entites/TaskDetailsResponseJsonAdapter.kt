/*
 * Converts between the JSON of a task-details response and TaskDetailsResponse objects for Moshi.
 * fromJson walks the object's keys and matches each against a fixed list of 33 names. It decodes
 * each value through a per-type delegate adapter and records which keys were seen in two bitmasks.
 * It then builds the object through the Kotlin default-argument constructor, found once by
 * reflection and cached, so keys absent from the JSON take the constructor's defaults while keys
 * present, even as null, take the decoded value. toJson writes all 33 properties back under the
 * same names in the same order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDateTime

/**
 * All delegate adapters are resolved from the given Moshi when this adapter is created, so a type
 * Moshi cannot handle fails here rather than on the first parse. After that, the instance keeps no
 * per-call state apart from the cached constructor.
 */
class TaskDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TaskDetailsResponse>() {
    /**
     * The position of each name is what selectName returns, and the same number picks the when
     * branch in fromJson and the bit cleared in the masks, so inserting or reordering names means
     * renumbering both. For example, "Title" is index 2, handled by branch 2 and cleared with
     * 0xfffffffb, which is bit 2. Matching is exact and case-sensitive.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "TaskId",
        "TaskRefreanceId",
        "Title",
        "Description",
        "SoundDescriptions",
        "PercentComplete",
        "IsRated",
        "IsDeleted",
        "Rate",
        "Priority",
        "endedTaskRepeatedCounter",
        "EndedTaskRepeated",
        "OwnerId",
        "OwnerName",
        "OwnerProfilePicture",
        "State",
        "GroupTaskType",
        "IsRepeated",
        "TaskRepeatedPeriod",
        "EndTimeForRepeat",
        "StartDate",
        "EndDate",
        "IsApproved",
        "InboxTaskHistoryLogs",
        "TaskAttachments",
        "TaskToDoList",
        "AssigneeAvatar",
        "AssigneeName",
        "AssigneeId",
        "EstimatedTime",
        "ActualTime",
        "ExpectedTime",
        "DefinitionOfDone"
    )

    /**
     * One adapter serves every Long? property: TaskId, TaskRefreanceId, OwnerId, AssigneeId,
     * EstimatedTime, ActualTime and ExpectedTime. The name passed is only that of the first field
     * using it, and the String, Double, Boolean and Int adapters below are shared the same way.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(),
        "TaskId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "Title"
    )

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet(),
        "PercentComplete"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "IsRated"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "Priority"
    )

    /**
     * Moshi has no built-in adapter for LocalDateTime, so this lookup depends on one being
     * registered with the Moshi instance passed in.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter<LocalDateTime?>(
            LocalDateTime::class.java,
            emptySet(),
            "EndTimeForRepeat"
        )

    /**
     * Types.newParameterizedType builds the type List<InboxTaskHistoryLog>, so Moshi returns a
     * collection adapter that decodes each array element with the element type's own adapter; the
     * two list adapters below are built the same way.
     */
    private val nullableListOfInboxTaskHistoryLogAdapter: JsonAdapter<List<InboxTaskHistoryLog>?> =
        moshi.adapter<List<InboxTaskHistoryLog>?>(
            Types.newParameterizedType(List::class.java, InboxTaskHistoryLog::class.java),
            emptySet(),
            "InboxTaskHistoryLogs"
        )

    private val nullableListOfTaskAttachmentAdapter: JsonAdapter<List<TaskAttachment>?> =
        moshi.adapter<List<TaskAttachment>?>(
            Types.newParameterizedType(List::class.java, TaskAttachment::class.java),
            emptySet(),
            "TaskAttachments"
        )

    private val nullableListOfTaskToDoAdapter: JsonAdapter<List<TaskToDo>?> =
        moshi.adapter<List<TaskToDo>?>(
            Types.newParameterizedType(List::class.java, TaskToDo::class.java),
            emptySet(),
            "TaskToDoList"
        )

    @Volatile
    private var constructorRef: Constructor<TaskDetailsResponse>? =
        null

    override fun toString(): String =
        "GeneratedJsonAdapter(${"TaskDetailsResponse"})"

    /**
     * Reads one JSON object: every property starts as null and both masks start at -1 (all bits
     * set), each recognized key overwrites its variable and clears its bit, and the result is
     * built once the object ends. A repeated key keeps the last value read. A top-level JSON null
     * is rejected because beginObject requires an object; wrap the adapter with nullSafe() to get
     * null instead.
     */
    override fun fromJson(reader: JsonReader): TaskDetailsResponse? {
        var taskId: Long? = null
        var taskRefreanceId: Long? = null
        var title: String? = null
        var description: String? = null
        var soundDescriptions: String? = null
        var percentComplete: Double? = null
        var isRated: Boolean? = null
        var isDeleted: Boolean? = null
        var rate: String? = null
        var priority: Int? = null
        var endedTaskRepeatedCounter: Int? = null
        var endedTaskRepeated: Boolean? = null
        var ownerId: Long? = null
        var ownerName: String? = null
        var ownerProfilePicture: String? = null
        var state: Int? = null
        var groupTaskType: Int? = null
        var isRepeated: Boolean? = null
        var taskRepeatedPeriod: Int? = null
        var endTimeForRepeat: LocalDateTime? = null
        var startDate: LocalDateTime? = null
        var endDate: LocalDateTime? = null
        var isApproved: Boolean? = null
        var inboxTaskHistoryLogs: List<InboxTaskHistoryLog>? = null
        var taskAttachments: List<TaskAttachment>? = null
        var taskToDoList: List<TaskToDo>? = null
        var assigneeAvatar: String? = null
        var assigneeName: String? = null
        var assigneeId: Long? = null
        var estimatedTime: Long? = null
        var actualTime: Long? = null
        var expectedTime: Long? = null
        var definitionOfDone: String? = null
        // The Kotlin default-argument constructor treats a set bit as "use the default for this
        // parameter", so a bit stays set only while its key is missing. Properties 0 to 31 use the
        // 32 bits of mask0, and property 32 uses bit 0 of mask1. After reading only TaskId and
        // Title, mask0 is -1 and 0xfffffffe and 0xfffffffb, which is 0xfffffffa.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 without consuming the name.
            // That is why the unknown branch calls skipName before skipValue, discarding both the
            // key and its whole value, nested objects included.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // reaches the constructor as null instead of being replaced by the default.
                    taskId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    taskRefreanceId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    soundDescriptions = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    percentComplete = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isRated = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    isDeleted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    rate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    priority = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    endedTaskRepeatedCounter = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    endedTaskRepeated = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    ownerId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    ownerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    ownerProfilePicture = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    groupTaskType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    isRepeated = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    taskRepeatedPeriod = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    endTimeForRepeat = nullableLocalDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    startDate = nullableLocalDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    endDate = nullableLocalDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    isApproved = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    inboxTaskHistoryLogs = nullableListOfInboxTaskHistoryLogAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    taskAttachments = nullableListOfTaskAttachmentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    taskToDoList = nullableListOfTaskToDoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    assigneeAvatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    assigneeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    assigneeId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    estimatedTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    actualTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                31 -> {
                    expectedTime = nullableLongAdapter.fromJson(reader)
                    // Bit 31 is the sign bit; 0x7fffffff already fits in an Int, so unlike the
                    // other masks it needs no toInt().
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    definitionOfDone = nullableStringAdapter.fromJson(reader)
                    // An Int holds only 32 bits, so the 33rd property, index 32, starts a second
                    // mask at bit 0.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
            }
        }
        // endObject consumes the closing brace, leaving the reader just after this object and
        // ready for whatever encloses it.
        reader.endObject()
        return run {
            var localConstructor: Constructor<TaskDetailsResponse>? = constructorRef
            if (localConstructor == null) {
                // The parameter list is the 33 property types in declaration order, followed by
                // one primitive int per mask and the DefaultConstructorMarker class. If this list
                // or its order stops matching the compiled class, getDeclaredConstructor throws
                // NoSuchMethodException.
                localConstructor = TaskDetailsResponse::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, Double::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, Long::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
                    LocalDateTime::class.java, LocalDateTime::class.java, LocalDateTime::class.java,
                    Boolean::class.javaObjectType, List::class.java, List::class.java,
                    List::class.java, String::class.java, String::class.java,
                    Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
                    Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Cached so later calls skip the reflective lookup; the run block yields the
                // constructor from either branch.
                this.constructorRef = localConstructor
                localConstructor
            } else {
                localConstructor
            }
            // Arguments follow the same order as the parameter types above. The final null fills
            // the marker parameter, which only distinguishes this constructor from the ordinary
            // one.
            localConstructor.newInstance(
                taskId, taskRefreanceId, title,
                description, soundDescriptions, percentComplete, isRated, isDeleted, rate,
                priority, endedTaskRepeatedCounter, endedTaskRepeated, ownerId, ownerName,
                ownerProfilePicture, state, groupTaskType, isRepeated, taskRepeatedPeriod,
                endTimeForRepeat, startDate, endDate, isApproved, inboxTaskHistoryLogs,
                taskAttachments, taskToDoList, assigneeAvatar, assigneeName, assigneeId,
                estimatedTime, actualTime, expectedTime, definitionOfDone, mask0, mask1,
                null
            )
        }
    }

    /**
     * Writes a value as one JSON object under the same names, and in the same order, as options,
     * so fromJson can read the output back key for key.
     */
    override fun toJson(writer: JsonWriter, value: TaskDetailsResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("TaskId")
        // A null property goes through the nullable adapter as a JSON null, and JsonWriter drops
        // that name-value pair unless serializeNulls is enabled. After a round trip, such
        // properties are therefore missing and take the constructor defaults.
        nullableLongAdapter.toJson(writer, value.TaskId)
        writer.name("TaskRefreanceId")
        nullableLongAdapter.toJson(writer, value.TaskRefreanceId)
        writer.name("Title")
        nullableStringAdapter.toJson(writer, value.Title)
        writer.name("Description")
        nullableStringAdapter.toJson(writer, value.Description)
        writer.name("SoundDescriptions")
        nullableStringAdapter.toJson(writer, value.SoundDescriptions)
        writer.name("PercentComplete")
        nullableDoubleAdapter.toJson(writer, value.PercentComplete)
        writer.name("IsRated")
        nullableBooleanAdapter.toJson(writer, value.IsRated)
        writer.name("IsDeleted")
        nullableBooleanAdapter.toJson(writer, value.IsDeleted)
        writer.name("Rate")
        nullableStringAdapter.toJson(writer, value.Rate)
        writer.name("Priority")
        nullableIntAdapter.toJson(writer, value.Priority)
        // This key begins in lower case and must stay that way to match options, since name
        // matching is case-sensitive.
        writer.name("endedTaskRepeatedCounter")
        nullableIntAdapter.toJson(writer, value.endedTaskRepeatedCounter)
        writer.name("EndedTaskRepeated")
        nullableBooleanAdapter.toJson(writer, value.EndedTaskRepeated)
        writer.name("OwnerId")
        nullableLongAdapter.toJson(writer, value.OwnerId)
        writer.name("OwnerName")
        nullableStringAdapter.toJson(writer, value.OwnerName)
        writer.name("OwnerProfilePicture")
        nullableStringAdapter.toJson(writer, value.OwnerProfilePicture)
        writer.name("State")
        nullableIntAdapter.toJson(writer, value.State)
        writer.name("GroupTaskType")
        nullableIntAdapter.toJson(writer, value.GroupTaskType)
        writer.name("IsRepeated")
        nullableBooleanAdapter.toJson(writer, value.IsRepeated)
        writer.name("TaskRepeatedPeriod")
        nullableIntAdapter.toJson(writer, value.TaskRepeatedPeriod)
        writer.name("EndTimeForRepeat")
        nullableLocalDateTimeAdapter.toJson(writer, value.EndTimeForRepeat)
        writer.name("StartDate")
        nullableLocalDateTimeAdapter.toJson(writer, value.StartDate)
        writer.name("EndDate")
        nullableLocalDateTimeAdapter.toJson(writer, value.EndDate)
        writer.name("IsApproved")
        nullableBooleanAdapter.toJson(writer, value.IsApproved)
        writer.name("InboxTaskHistoryLogs")
        nullableListOfInboxTaskHistoryLogAdapter.toJson(writer, value.InboxTaskHistoryLogs)
        writer.name("TaskAttachments")
        nullableListOfTaskAttachmentAdapter.toJson(writer, value.TaskAttachments)
        writer.name("TaskToDoList")
        nullableListOfTaskToDoAdapter.toJson(writer, value.TaskToDoList)
        writer.name("AssigneeAvatar")
        nullableStringAdapter.toJson(writer, value.AssigneeAvatar)
        writer.name("AssigneeName")
        nullableStringAdapter.toJson(writer, value.AssigneeName)
        writer.name("AssigneeId")
        nullableLongAdapter.toJson(writer, value.AssigneeId)
        writer.name("EstimatedTime")
        nullableLongAdapter.toJson(writer, value.EstimatedTime)
        writer.name("ActualTime")
        nullableLongAdapter.toJson(writer, value.ActualTime)
        writer.name("ExpectedTime")
        nullableLongAdapter.toJson(writer, value.ExpectedTime)
        writer.name("DefinitionOfDone")
        nullableStringAdapter.toJson(writer, value.DefinitionOfDone)
        // Closing the object completes the value; every name above was followed by exactly one
        // value, as JsonWriter requires.
        writer.endObject()
    }
}
