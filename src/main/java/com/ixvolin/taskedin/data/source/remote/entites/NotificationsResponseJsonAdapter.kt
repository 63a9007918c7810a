/*
 * Converts between NotificationsResponse objects and JSON objects whose sixteen keys are
 * capitalised property names, using Moshi's streaming reader and writer. Reading matches each key
 * against a prepared option list, decodes the value with one of five nullable adapters obtained
 * from the Moshi instance, and records which keys were seen in a bit mask. That mask and the
 * collected values go to NotificationsResponse's default-argument constructor, which is found once
 * by reflection and cached, so absent keys fall back to the class defaults. Writing emits all
 * sixteen keys in the same order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDateTime

public class NotificationsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationsResponse>() {
  /**
   * Key order fixes the index that selectName returns: ActionType is 0 and Title is 15. Reordering
   * these strings means renumbering the when branches and the mask bits in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ActionType", "FromImage",
      "FromName", "FromUser", "Message", "NotificationDate", "NotificationPanelID",
      "NotificationState", "NotificationTypes", "PercentComplete", "TaskID", "TaskType",
      "TasksRefernceId", "ToUser", "OwnerId", "Title")

  /**
   * One nullable adapter per value type is shared by every property of that type; javaObjectType
   * requests the boxed class so that a JSON null can decode to null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ActionType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "FromImage")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "FromUser")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java,
      emptySet(), "NotificationDate")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "PercentComplete")

  @Volatile
  private var constructorRef: Constructor<NotificationsResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NotificationsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): NotificationsResponse {
    var actionType: Int? = null
    var fromImage: String? = null
    var fromName: String? = null
    var fromUser: Long? = null
    var message: String? = null
    var notificationDate: LocalDateTime? = null
    var notificationPanelID: Long? = null
    var notificationState: Int? = null
    var notificationTypes: Int? = null
    var percentComplete: Double? = null
    var taskID: Long? = null
    var taskType: Int? = null
    var tasksRefernceId: Long? = null
    var toUser: Long? = null
    var ownerId: Long? = null
    var title: String? = null
    // Every bit starts set, meaning use the constructor default, and reading key i clears bit i.
    // For example, an object with only Message and Title clears bits 4 and 15, leaving 0xFFFF7FEF,
    // so the other fourteen properties take their defaults.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice is decoded twice and the later value wins. A key present with a JSON null
      // still clears its bit, so the explicit null replaces the default.
      when (reader.selectName(options)) {
        0 -> {
          actionType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fromImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          fromName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          fromUser = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          notificationDate = nullableLocalDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          notificationPanelID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          notificationState = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          notificationTypes = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          percentComplete = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          taskID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          taskType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          tasksRefernceId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          toUser = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          ownerId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed so that an unrecognised key and its whole value, including any
          // nested object or array, are consumed and the loop stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // The sixteen parameter types must follow NotificationsResponse's declaration order, followed
    // by the Int mask and the marker type that Kotlin adds to default-argument constructors. Any
    // mismatch makes getDeclaredConstructor throw NoSuchMethodException.
    val localConstructor: Constructor<NotificationsResponse> = constructorRef ?:
        NotificationsResponse::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, String::class.java, String::class.java, Long::class.javaObjectType,
            String::class.java, LocalDateTime::class.java, Long::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Double::class.javaObjectType, Long::class.javaObjectType, Int::class.javaObjectType,
            Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
    // Arguments follow the same order as the parameter types above, and the trailing null fills
    // the marker parameter.
    return localConstructor.newInstance(
        actionType,
        fromImage,
        fromName,
        fromUser,
        message,
        notificationDate,
        notificationPanelID,
        notificationState,
        notificationTypes,
        percentComplete,
        taskID,
        taskType,
        tasksRefernceId,
        toUser,
        ownerId,
        title,
        mask0,
        /* DefaultConstructorMarker */ null)
  }

  /**
   * Null is rejected because this adapter has no null form. Keys are written in the same order and
   * spelling as in options, so output from this method decodes back through fromJson.
   */
  override fun toJson(writer: JsonWriter, value: NotificationsResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ActionType")
    nullableIntAdapter.toJson(writer, value.ActionType)
    writer.name("FromImage")
    nullableStringAdapter.toJson(writer, value.FromImage)
    writer.name("FromName")
    nullableStringAdapter.toJson(writer, value.FromName)
    writer.name("FromUser")
    nullableLongAdapter.toJson(writer, value.FromUser)
    writer.name("Message")
    nullableStringAdapter.toJson(writer, value.Message)
    writer.name("NotificationDate")
    nullableLocalDateTimeAdapter.toJson(writer, value.NotificationDate)
    writer.name("NotificationPanelID")
    nullableLongAdapter.toJson(writer, value.NotificationPanelID)
    writer.name("NotificationState")
    nullableIntAdapter.toJson(writer, value.NotificationState)
    writer.name("NotificationTypes")
    nullableIntAdapter.toJson(writer, value.NotificationTypes)
    writer.name("PercentComplete")
    nullableDoubleAdapter.toJson(writer, value.PercentComplete)
    writer.name("TaskID")
    nullableLongAdapter.toJson(writer, value.TaskID)
    writer.name("TaskType")
    nullableIntAdapter.toJson(writer, value.TaskType)
    writer.name("TasksRefernceId")
    nullableLongAdapter.toJson(writer, value.TasksRefernceId)
    writer.name("ToUser")
    nullableLongAdapter.toJson(writer, value.ToUser)
    writer.name("OwnerId")
    nullableLongAdapter.toJson(writer, value.OwnerId)
    writer.name("Title")
    nullableStringAdapter.toJson(writer, value.Title)
    writer.endObject()
  }
}
