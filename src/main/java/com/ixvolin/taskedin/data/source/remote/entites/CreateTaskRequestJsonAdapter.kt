/*
 * Converts CreateTaskRequest to and from a JSON object whose keys match its property names
 * exactly. At construction it gets one adapter per value type from the supplied Moshi, and
 * fromJson and toJson reuse them on every call. fromJson collects each key into a nullable local
 * and builds the request only after the object is closed, failing on required values that are null
 * or absent. toJson writes all fourteen keys in declaration order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class CreateTaskRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateTaskRequest>() {

    /**
     * The position of each name is the index selectName returns, so this list and the when
     * branches in fromJson must stay in the same order; for example "Priority" is position 7 and
     * lands in branch 7.
     */
    private val options = JsonReader.Options.of(
        "Title",
        "Description",
        "StartDate",
        "DefinitionOfDone",
        "ExpectedTime",
        "EndDate",
        "GroupTaskType",
        "Priority",
        "Repeated",
        "TaskRepeatedPeriod",
        "EndTimeForRepeat",
        "ToDoList",
        "TaskRefernceList",
        "attachments"
    )

    /**
     * One adapter per value type is shared by every property of that type, so each String?
     * property goes through this instance whatever its label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "Description")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "Title")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "ExpectedTime")
    /**
     * Uses the boxed Boolean class so that a JSON null is read as null rather than rejected.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "Repeated")
    private val toDoListAdapter: JsonAdapter<List<ToDoListItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ToDoListItem::class.java),
            emptySet(),
            "ToDoList"
        )
    /**
     * Unlike the other two lists, TaskRefernceList is non-null in CreateTaskRequest, and fromJson
     * enforces that on both a null value and a missing key.
     */
    private val taskAssigneeListAdapter: JsonAdapter<List<TaskAssigneeListItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TaskAssigneeListItem::class.java),
            emptySet(),
            "TaskRefernceList"
        )
    private val taskAttachmentListAdapter: JsonAdapter<List<TaskAttachmentListItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TaskAttachmentListItem::class.java),
            emptySet(),
            "attachments"
        )

    override fun toString(): String = "GeneratedJsonAdapter(CreateTaskRequest)"

    /**
     * A required key given as null fails at once with unexpectedNull, while a required key never
     * seen fails after endObject with missingProperty. An optional key that is absent and one
     * given as null both end up as null, so the two cases cannot be told apart afterwards.
     */
    override fun fromJson(reader: JsonReader): CreateTaskRequest {
        // Every local starts null so that a required property that was never read can be detected
        // once the loop ends.
        var Title: String? = null
        var Description: String? = null
        var StartDate: String? = null
        var DefinitionOfDone: String? = null
        var ExpectedTime: Long? = null
        var EndDate: String? = null
        var GroupTaskType: String? = null
        var Priority: String? = null
        var Repeated: Boolean? = null
        var TaskRepeatedPeriod: String? = null
        var EndTimeForRepeat: String? = null
        var ToDoList: List<ToDoListItem>? = null
        var TaskRefernceList: List<TaskAssigneeListItem>? = null
        var attachments: List<TaskAttachmentListItem>? = null

        reader.beginObject()
        // If a key occurs twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> Title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "Title", "Title", reader
                )
                1 -> Description = nullableStringAdapter.fromJson(reader)
                2 -> StartDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "StartDate", "StartDate", reader
                )
                3 -> DefinitionOfDone = nullableStringAdapter.fromJson(reader)
                4 -> {
                    ExpectedTime = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ExpectedTime", "ExpectedTime", reader)
                }
                5 -> EndDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "EndDate", "EndDate", reader
                )
                6 -> GroupTaskType = nullableStringAdapter.fromJson(reader)
                7 -> Priority = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "Priority", "Priority", reader
                )
                8 -> Repeated = nullableBooleanAdapter.fromJson(reader)
                9 -> TaskRepeatedPeriod = nullableStringAdapter.fromJson(reader)
                10 -> EndTimeForRepeat = nullableStringAdapter.fromJson(reader)
                11 -> ToDoList = toDoListAdapter.fromJson(reader)
                12 -> TaskRefernceList = taskAssigneeListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "TaskRefernceList", "TaskRefernceList", reader
                    )
                13 -> attachments = taskAttachmentListAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example:
        // {"Title":"A","StartDate":"s","EndDate":"e","Priority":"p","TaskRefernceList":[]} passes
        // the loop, but because ExpectedTime was never read it throws missingProperty for
        // ExpectedTime here.
        return CreateTaskRequest(
            Title = Title ?: throw Util.missingProperty("Title", "Title", reader),
            Description = Description,
            StartDate = StartDate ?: throw Util.missingProperty(
                "StartDate", "StartDate", reader
            ),
            DefinitionOfDone = DefinitionOfDone,
            ExpectedTime = ExpectedTime
                ?: throw Util.missingProperty("ExpectedTime", "ExpectedTime", reader),
            EndDate = EndDate ?: throw Util.missingProperty("EndDate", "EndDate", reader),
            GroupTaskType = GroupTaskType,
            Priority = Priority ?: throw Util.missingProperty("Priority", "Priority", reader),
            Repeated = Repeated,
            TaskRepeatedPeriod = TaskRepeatedPeriod,
            EndTimeForRepeat = EndTimeForRepeat,
            ToDoList = ToDoList,
            TaskRefernceList = TaskRefernceList
                ?: throw Util.missingProperty("TaskRefernceList", "TaskRefernceList", reader),
            attachments = attachments
        )
    }

    /**
     * Writes the keys in a fixed order, nullable ones included; null values go through the
     * writer's null handling, so whether those keys appear depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: CreateTaskRequest?) {
        // A null request is rejected rather than written as JSON null; callers that need null
        // output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Title"); stringAdapter.toJson(writer, value.Title)
        writer.name("Description"); nullableStringAdapter.toJson(writer, value.Description)
        writer.name("StartDate"); stringAdapter.toJson(writer, value.StartDate)
        writer.name("DefinitionOfDone"); nullableStringAdapter.toJson(writer, value.DefinitionOfDone)
        writer.name("ExpectedTime"); longAdapter.toJson(writer, value.ExpectedTime)
        writer.name("EndDate"); stringAdapter.toJson(writer, value.EndDate)
        writer.name("GroupTaskType"); nullableStringAdapter.toJson(writer, value.GroupTaskType)
        writer.name("Priority"); stringAdapter.toJson(writer, value.Priority)
        writer.name("Repeated"); nullableBooleanAdapter.toJson(writer, value.Repeated)
        writer.name("TaskRepeatedPeriod"); nullableStringAdapter.toJson(writer, value.TaskRepeatedPeriod)
        writer.name("EndTimeForRepeat"); nullableStringAdapter.toJson(writer, value.EndTimeForRepeat)
        writer.name("ToDoList"); toDoListAdapter.toJson(writer, value.ToDoList)
        writer.name("TaskRefernceList"); taskAssigneeListAdapter.toJson(writer, value.TaskRefernceList)
        writer.name("attachments"); taskAttachmentListAdapter.toJson(writer, value.attachments)
        writer.endObject()
    }
}
