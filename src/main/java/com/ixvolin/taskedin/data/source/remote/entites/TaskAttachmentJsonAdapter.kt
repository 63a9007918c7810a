/*
 * Converts a TaskAttachment to and from a JSON object with seven optional keys. fromJson keeps
 * each key's value in a local variable and clears one bit of a mask per key it finds. It then
 * passes the values and the mask to a cached reflective constructor, which uses defaults for the
 * parameters whose bits are still set. toJson writes all seven keys in declaration order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaskAttachmentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaskAttachment>() {
  /**
   * The position of each name here is the index that selectName returns, so it must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ContentType", "FileName",
      "FilePath", "Filetype", "IsDeleted", "TaskAttchmentId", "TaskID")

  /**
   * One nullable adapter serves ContentType, FileName and FilePath.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ContentType")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "Filetype")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsDeleted")

  /**
   * Also used for TaskID, since both ids are nullable Longs.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "TaskAttchmentId")

  @Volatile
  private var constructorRef: Constructor<TaskAttachment>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TaskAttachment)"

  override fun fromJson(reader: JsonReader): TaskAttachment {
    var ContentType: String? = null
    var FileName: String? = null
    var FilePath: String? = null
    var Filetype: Int? = null
    var IsDeleted: Boolean? = null
    var TaskAttchmentId: Long? = null
    var TaskID: Long? = null
    // Bits 0 to 6 stand for the seven fields in declaration order, and a set bit means the key was
    // absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Explicit JSON nulls are accepted for every key and still count as supplied.
      when (reader.selectName(options)) {
        0 -> {
          ContentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          FileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          FilePath = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          Filetype = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          IsDeleted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          TaskAttchmentId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          TaskID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter types must match the declared field order, followed by the Int mask and the
    // marker type, or the lookup throws.
    val localConstructor: Constructor<TaskAttachment> = this.constructorRef ?:
        TaskAttachment::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, Boolean::class.javaObjectType,
        Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For example, if only "FileName" and "TaskID" are present, the mask becomes -1 & ~2 & ~64 =
    // -67, so the other five fields take their defaults.
    return localConstructor.newInstance(ContentType, FileName, FilePath, Filetype, IsDeleted,
        TaskAttchmentId, TaskID, mask0, null)
  }

  /**
   * Null fields are passed to the writer as nulls, and the writer's serializeNulls setting decides
   * whether those keys appear in the output.
   */
  override fun toJson(writer: JsonWriter, value: TaskAttachment?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ContentType")
    nullableStringAdapter.toJson(writer, value.ContentType)
    writer.name("FileName")
    nullableStringAdapter.toJson(writer, value.FileName)
    writer.name("FilePath")
    nullableStringAdapter.toJson(writer, value.FilePath)
    writer.name("Filetype")
    nullableIntAdapter.toJson(writer, value.Filetype)
    writer.name("IsDeleted")
    nullableBooleanAdapter.toJson(writer, value.IsDeleted)
    writer.name("TaskAttchmentId")
    nullableLongAdapter.toJson(writer, value.TaskAttchmentId)
    writer.name("TaskID")
    nullableLongAdapter.toJson(writer, value.TaskID)
    writer.endObject()
  }
}
