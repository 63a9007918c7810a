/*
 * Converts NotificationStateResponse objects to and from JSON objects whose keys are PascalCase
 * names such as "NotificationPanelID". Four shared adapters, one per value kind (Long, String,
 * Int, Float), read and write all nineteen fields, and the Options table lets the reader match
 * each key to a field by index. fromJson collects values in local variables and builds the
 * response only after the object closes, so any key absent from the input leaves its field null.
 * toJson writes every field in one fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationStateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationStateResponse>() {
  /**
   * A name's position in this list is the number selectName returns, so index 13 means "TaskID".
   * The when branches in fromJson depend on this order, and names must match exactly, including
   * case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("NotificationPanelID",
      "NotificationDate", "LastUpdateDate", "ActionType", "FromName", "FromImage", "GroupId",
      "GroupTitle", "FromUser", "Message", "TaskType", "ToUser", "NotificationState", "TaskID",
      "TasksRefernceId", "PercentComplete", "OwnerId", "Title", "NotificationTypes")

  /**
   * The third argument only labels errors. This one Long adapter serves every Long field, and the
   * boxed class lets JSON null decode to null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      kotlin.collections.emptySet(), "notificationPanelID")

  /**
   * One String adapter serves all text fields, including both dates, which stay unparsed strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "notificationDate")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      kotlin.collections.emptySet(), "actionType")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      kotlin.collections.emptySet(), "percentComplete")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NotificationStateResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): NotificationStateResponse {
    var notificationPanelID: Long? = null
    var notificationDate: String? = null
    var lastUpdateDate: String? = null
    var actionType: Int? = null
    var fromName: String? = null
    var fromImage: String? = null
    var groupId: Long? = null
    var groupTitle: String? = null
    var fromUser: Long? = null
    var message: String? = null
    var taskType: Int? = null
    var toUser: Long? = null
    var notificationState: Int? = null
    var taskID: Long? = null
    var tasksRefernceId: Long? = null
    var percentComplete: Float? = null
    var ownerId: Int? = null
    var title: String? = null
    var notificationTypes: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins; a name not in
      // options returns -1.
      when (reader.selectName(options)) {
        0 -> notificationPanelID = nullableLongAdapter.fromJson(reader)
        1 -> notificationDate = nullableStringAdapter.fromJson(reader)
        2 -> lastUpdateDate = nullableStringAdapter.fromJson(reader)
        3 -> actionType = nullableIntAdapter.fromJson(reader)
        4 -> fromName = nullableStringAdapter.fromJson(reader)
        5 -> fromImage = nullableStringAdapter.fromJson(reader)
        6 -> groupId = nullableLongAdapter.fromJson(reader)
        7 -> groupTitle = nullableStringAdapter.fromJson(reader)
        8 -> fromUser = nullableLongAdapter.fromJson(reader)
        9 -> message = nullableStringAdapter.fromJson(reader)
        10 -> taskType = nullableIntAdapter.fromJson(reader)
        11 -> toUser = nullableLongAdapter.fromJson(reader)
        12 -> notificationState = nullableIntAdapter.fromJson(reader)
        13 -> taskID = nullableLongAdapter.fromJson(reader)
        14 -> tasksRefernceId = nullableLongAdapter.fromJson(reader)
        15 -> percentComplete = nullableFloatAdapter.fromJson(reader)
        16 -> ownerId = nullableIntAdapter.fromJson(reader)
        17 -> title = nullableStringAdapter.fromJson(reader)
        18 -> notificationTypes = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader positioned just after this object.
    reader.endObject()
    // Fields whose key never appeared are passed as null, so no field is required.
    return NotificationStateResponse(
        notificationPanelID = notificationPanelID,
        notificationDate = notificationDate,
        lastUpdateDate = lastUpdateDate,
        actionType = actionType,
        fromName = fromName,
        fromImage = fromImage,
        groupId = groupId,
        groupTitle = groupTitle,
        fromUser = fromUser,
        message = message,
        taskType = taskType,
        toUser = toUser,
        notificationState = notificationState,
        taskID = taskID,
        tasksRefernceId = tasksRefernceId,
        percentComplete = percentComplete,
        ownerId = ownerId,
        title = title,
        notificationTypes = notificationTypes
    )
  }

  /**
   * Fields are written in the same order as options. A null field is written as JSON null, which
   * the writer drops together with its name unless serializeNulls is on.
   */
  override fun toJson(writer: JsonWriter, value: NotificationStateResponse?) {
    // Rejects a null top-level value instead of writing JSON null; wrapping the adapter with
    // nullSafe() lets it accept one.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("NotificationPanelID")
    nullableLongAdapter.toJson(writer, value.notificationPanelID)
    writer.name("NotificationDate")
    nullableStringAdapter.toJson(writer, value.notificationDate)
    writer.name("LastUpdateDate")
    nullableStringAdapter.toJson(writer, value.lastUpdateDate)
    writer.name("ActionType")
    nullableIntAdapter.toJson(writer, value.actionType)
    writer.name("FromName")
    nullableStringAdapter.toJson(writer, value.fromName)
    writer.name("FromImage")
    nullableStringAdapter.toJson(writer, value.fromImage)
    writer.name("GroupId")
    nullableLongAdapter.toJson(writer, value.groupId)
    writer.name("GroupTitle")
    nullableStringAdapter.toJson(writer, value.groupTitle)
    writer.name("FromUser")
    nullableLongAdapter.toJson(writer, value.fromUser)
    writer.name("Message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("TaskType")
    nullableIntAdapter.toJson(writer, value.taskType)
    writer.name("ToUser")
    nullableLongAdapter.toJson(writer, value.toUser)
    writer.name("NotificationState")
    nullableIntAdapter.toJson(writer, value.notificationState)
    writer.name("TaskID")
    nullableLongAdapter.toJson(writer, value.taskID)
    writer.name("TasksRefernceId")
    nullableLongAdapter.toJson(writer, value.tasksRefernceId)
    writer.name("PercentComplete")
    nullableFloatAdapter.toJson(writer, value.percentComplete)
    writer.name("OwnerId")
    nullableIntAdapter.toJson(writer, value.ownerId)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("NotificationTypes")
    nullableIntAdapter.toJson(writer, value.notificationTypes)
    writer.endObject()
  }
}
