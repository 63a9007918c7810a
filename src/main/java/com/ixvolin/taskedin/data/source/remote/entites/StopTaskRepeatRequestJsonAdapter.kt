/*
 * Converts a StopTaskRepeatRequest to and from a JSON object with the keys "AsyncEntityType" and
 * "ObjJsonList" using Moshi. fromJson reads the keys into local variables and records in a bit
 * mask which defaulted parameters were supplied. It then builds the result through a reflectively
 * found constructor, which it caches. toJson writes both keys in a fixed order through the same
 * child adapters.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StopTaskRepeatRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StopTaskRepeatRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("AsyncEntityType",
      "ObjJsonList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "AsyncEntityType")

  private val listOfStopRepeatObjJsonAdapter: JsonAdapter<List<StopRepeatObjJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StopRepeatObjJson::class.java),
      emptySet(), "ObjJsonList")

  @Volatile
  private var constructorRef: Constructor<StopTaskRepeatRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(StopTaskRepeatRequest)"

  override fun fromJson(reader: JsonReader): StopTaskRepeatRequest {
    var asyncEntityType: String? = null
    var objJsonList: List<StopRepeatObjJson>? = null
    // Starts with every bit set; a set bit tells the constructor to use its own default for that
    // parameter, and bit 0 belongs to AsyncEntityType.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          asyncEntityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "AsyncEntityType", "AsyncEntityType", reader)
          // Clearing bit 0 (for example -1 becomes -2) marks AsyncEntityType as supplied, so the
          // constructor keeps the read value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // ObjJsonList has no mask bit, so it is required: an explicit null fails here and a
        // missing key fails when the object is built.
        1 -> objJsonList = listOfStopRepeatObjJsonAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ObjJsonList", "ObjJsonList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The lookup runs once and the result is cached; if two threads race, both just repeat the
    // same lookup.
    val localConstructor: Constructor<StopTaskRepeatRequest> = this.constructorRef ?:
        StopTaskRepeatRequest::class.java.getDeclaredConstructor(String::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // The trailing null fills the marker parameter that tells this constructor apart from the
    // plain one.
    return localConstructor.newInstance(asyncEntityType,
        objJsonList ?: throw Util.missingProperty("ObjJsonList", "ObjJsonList", reader),
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: StopTaskRepeatRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AsyncEntityType")
    stringAdapter.toJson(writer, value.AsyncEntityType)
    writer.name("ObjJsonList")
    listOfStopRepeatObjJsonAdapter.toJson(writer, value.ObjJsonList)
    writer.endObject()
  }
}
