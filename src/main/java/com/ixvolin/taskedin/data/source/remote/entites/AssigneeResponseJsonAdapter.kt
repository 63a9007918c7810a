/*
 * Converts AssigneeResponse to and from JSON with Moshi's streaming reader and writer. The
 * constructor resolves one delegate adapter per value type, and both directions route each field
 * through the delegate for its type. Parsing matches keys by index against a fixed option table
 * and collects values in locals before building the object once. Writing emits every key in the
 * same fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

public class AssigneeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AssigneeResponse>() {
  /**
   * A position in this list is the branch number in fromJson's when, so adding or reordering a key
   * means renumbering those branches; for example "TaskRate" sits at index 13 and fills taskRate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AssigneeName", "AvatarUrl",
      "CurruntSeenState", "DeliveredDate", "IsApproved", "IsRejected", "MangerName",
      "MangerProfilePicture", "RejectedDate", "RejectionReason", "SeenDate", "SentDate",
      "TaskProgress", "TaskRate", "TaskRefId", "TaskState", "assigneeId", "jobTitle")

  /**
   * Delegates are shared by type: this one serves all six String fields, and the name passed is
   * just the first field that uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "assigneeName")

  /**
   * javaObjectType requests boxed Integer, whose built-in adapter reads JSON null as null, where a
   * primitive int adapter would throw.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "curruntSeenState")

  /**
   * The lookup runs when this adapter is constructed, so the Moshi supplied must already hold a
   * LocalDateTime adapter or construction fails; that adapter alone decides the date text format.
   */
  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "deliveredDate")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isApproved")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "taskProgress")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "taskRate")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "taskRefId")

  /**
   * The capacity 38 is exactly the length of "GeneratedJsonAdapter(AssigneeResponse)": 21 + 16 + 1
   * characters.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AssigneeResponse").append(')')
  }

  /**
   * Each local starts null and changes only when its key appears, so absent keys stay null; if a
   * key repeats, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): AssigneeResponse {
    var assigneeName: String? = null
    var avatarUrl: String? = null
    var curruntSeenState: Int? = null
    var deliveredDate: LocalDateTime? = null
    var isApproved: Boolean? = null
    var isRejected: Boolean? = null
    var mangerName: String? = null
    var mangerProfilePicture: String? = null
    var rejectedDate: LocalDateTime? = null
    var rejectionReason: String? = null
    var seenDate: LocalDateTime? = null
    var sentDate: LocalDateTime? = null
    var taskProgress: Double? = null
    var taskRate: Float? = null
    var taskRefId: Long? = null
    var taskState: Int? = null
    var assigneeId: Long? = null
    var assigneeJobTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a matching name and returns its options index; on no match it returns
      // -1 without consuming the name, which is why that branch calls skipName first.
      when (reader.selectName(options)) {
        0 -> assigneeName = nullableStringAdapter.fromJson(reader)
        1 -> avatarUrl = nullableStringAdapter.fromJson(reader)
        2 -> curruntSeenState = nullableIntAdapter.fromJson(reader)
        3 -> deliveredDate = nullableLocalDateTimeAdapter.fromJson(reader)
        4 -> isApproved = nullableBooleanAdapter.fromJson(reader)
        5 -> isRejected = nullableBooleanAdapter.fromJson(reader)
        6 -> mangerName = nullableStringAdapter.fromJson(reader)
        7 -> mangerProfilePicture = nullableStringAdapter.fromJson(reader)
        8 -> rejectedDate = nullableLocalDateTimeAdapter.fromJson(reader)
        9 -> rejectionReason = nullableStringAdapter.fromJson(reader)
        10 -> seenDate = nullableLocalDateTimeAdapter.fromJson(reader)
        11 -> sentDate = nullableLocalDateTimeAdapter.fromJson(reader)
        12 -> taskProgress = nullableDoubleAdapter.fromJson(reader)
        13 -> taskRate = nullableFloatAdapter.fromJson(reader)
        14 -> taskRefId = nullableLongAdapter.fromJson(reader)
        15 -> taskState = nullableIntAdapter.fromJson(reader)
        16 -> assigneeId = nullableLongAdapter.fromJson(reader)
        17 -> assigneeJobTitle = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the unknown key's whole value, nested objects and arrays included,
          // so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required: an empty object {} yields an AssigneeResponse with all eighteen
    // properties null.
    return AssigneeResponse(
        assigneeName = assigneeName,
        avatarUrl = avatarUrl,
        curruntSeenState = curruntSeenState,
        deliveredDate = deliveredDate,
        isApproved = isApproved,
        isRejected = isRejected,
        mangerName = mangerName,
        mangerProfilePicture = mangerProfilePicture,
        rejectedDate = rejectedDate,
        rejectionReason = rejectionReason,
        seenDate = seenDate,
        sentDate = sentDate,
        taskProgress = taskProgress,
        taskRate = taskRate,
        taskRefId = taskRefId,
        taskState = taskState,
        assigneeId = assigneeId,
        assigneeJobTitle = assigneeJobTitle,
    )
  }

  public override fun toJson(writer: JsonWriter, value: AssigneeResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eighteen keys are written in declaration order whatever their values; a null property is
    // written as JSON null through its nullable delegate, which the writer drops with its name
    // unless serializeNulls is enabled.
    writer.beginObject()
    writer.name("AssigneeName")
    nullableStringAdapter.toJson(writer, value.assigneeName)
    writer.name("AvatarUrl")
    nullableStringAdapter.toJson(writer, value.avatarUrl)
    writer.name("CurruntSeenState")
    nullableIntAdapter.toJson(writer, value.curruntSeenState)
    writer.name("DeliveredDate")
    nullableLocalDateTimeAdapter.toJson(writer, value.deliveredDate)
    writer.name("IsApproved")
    nullableBooleanAdapter.toJson(writer, value.isApproved)
    writer.name("IsRejected")
    nullableBooleanAdapter.toJson(writer, value.isRejected)
    writer.name("MangerName")
    nullableStringAdapter.toJson(writer, value.mangerName)
    writer.name("MangerProfilePicture")
    nullableStringAdapter.toJson(writer, value.mangerProfilePicture)
    writer.name("RejectedDate")
    nullableLocalDateTimeAdapter.toJson(writer, value.rejectedDate)
    writer.name("RejectionReason")
    nullableStringAdapter.toJson(writer, value.rejectionReason)
    writer.name("SeenDate")
    nullableLocalDateTimeAdapter.toJson(writer, value.seenDate)
    writer.name("SentDate")
    nullableLocalDateTimeAdapter.toJson(writer, value.sentDate)
    writer.name("TaskProgress")
    nullableDoubleAdapter.toJson(writer, value.taskProgress)
    writer.name("TaskRate")
    nullableFloatAdapter.toJson(writer, value.taskRate)
    writer.name("TaskRefId")
    nullableLongAdapter.toJson(writer, value.taskRefId)
    writer.name("TaskState")
    nullableIntAdapter.toJson(writer, value.taskState)
    writer.name("assigneeId")
    nullableLongAdapter.toJson(writer, value.assigneeId)
    writer.name("jobTitle")
    nullableStringAdapter.toJson(writer, value.assigneeJobTitle)
    writer.endObject()
  }
}
