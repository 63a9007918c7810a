/*
 * Reads and writes ObjJson as a JSON object with AsyncActionType and TaskId keys through Moshi's
 * streaming API. Both values are non-nullable: a JSON null for either key fails, and TaskId must
 * be present. A missing AsyncActionType is left to the data class default by passing a bit mask to
 * the cached default-argument constructor.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ObjJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ObjJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("AsyncActionType", "TaskId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "asyncActionType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "taskId")

  @Volatile
  private var constructorRef: Constructor<ObjJson>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("ObjJson").append(')')
  }

  override fun fromJson(reader: JsonReader): ObjJson {
    var asyncActionType: String? = null
    var taskId: Long? = null
    // Only bit 0 is used, for asyncActionType, because taskId has no default and so sets no bit.
    // With AsyncActionType present the mask becomes -2 (0xFFFFFFFE) and the given string is used;
    // without it the mask stays -1 and the constructor supplies Deleted.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          asyncActionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asyncActionType",
              "AsyncActionType", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A null value throws unexpectedNull at once, while a missing key only surfaces after the
        // loop, through missingProperty.
        1 -> taskId = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("taskId", "TaskId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<ObjJson> = constructorRef ?:
        ObjJson::class.java.getDeclaredConstructor(String::class.java,
            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
    return localConstructor.newInstance(
        asyncActionType,
        taskId ?: throw Util.missingProperty("taskId", "TaskId", reader),
        mask0,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value: ObjJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AsyncActionType")
    stringAdapter.toJson(writer, value.asyncActionType)
    writer.name("TaskId")
    longAdapter.toJson(writer, value.taskId)
    writer.endObject()
  }
}
