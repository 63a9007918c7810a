/*
 * Turns JSON objects into TaskToDo values and back using Moshi. fromJson matches each name against
 * options, reads the value through a boxed-type adapter and clears that field's bit in a mask. It
 * then passes the values and the mask to a reflected constructor that fills absent fields with
 * their defaults. The constructor lookup happens once and is cached in constructorRef for later
 * calls. toJson writes the five fields under the same names in a fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * # TaskToDoJsonAdapter
 * Generated Json Adapter
 */
class TaskToDoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaskToDo>() {
  /**
   * The position of each name is the index selectName returns, so this order must stay in step
   * with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("IsDeleted", "TaskID",
      "ToDoListId", "ToDoText", "ToDoState")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsDeleted")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "TaskID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ToDoText")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "ToDoState")

  /**
   * Volatile makes a cached constructor visible across threads; if two threads race, each just
   * repeats the lookup and stores an equal result.
   */
  @Volatile
  private var constructorRef: Constructor<TaskToDo>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TaskToDo").append(')')
  }

  override fun fromJson(reader: JsonReader): TaskToDo {
    var IsDeleted: Boolean? = null
    var TaskID: Long? = null
    var ToDoListId: Long? = null
    var ToDoText: String? = null
    var ToDoState: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          IsDeleted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          TaskID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          ToDoListId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          ToDoText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          ToDoState = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The extra Int and marker parameters select Kotlin's defaults constructor, which reads the
    // mask to decide which arguments to replace.
    val localConstructor: Constructor<TaskToDo> = this.constructorRef ?:
        TaskToDo::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
        Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
        IsDeleted,
        TaskID,
        ToDoListId,
        ToDoText,
        ToDoState,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: TaskToDo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("IsDeleted")
    nullableBooleanAdapter.toJson(writer, value.IsDeleted)
    writer.name("TaskID")
    nullableLongAdapter.toJson(writer, value.TaskID)
    writer.name("ToDoListId")
    nullableLongAdapter.toJson(writer, value.ToDoListId)
    writer.name("ToDoText")
    nullableStringAdapter.toJson(writer, value.ToDoText)
    writer.name("ToDoState")
    nullableIntAdapter.toJson(writer, value.ToDoState)
    writer.endObject()
  }
}
