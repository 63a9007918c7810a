/*
 * Reads and writes AboutResponse as a JSON object with one body key, handing the string itself to
 * an adapter obtained from Moshi. Reading records which fields appeared in a bit mask, then builds
 * the object through a reflected constructor that applies defaults for fields that are still
 * marked. Writing always emits the body key, even when its value is null.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AboutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AboutResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "body")

  /**
   * Looked up once and then reused; Volatile makes the cached value visible across threads, and a
   * race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AboutResponse>? = null

  /**
   * Capacity 35 is 21 characters of prefix, 13 of type name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AboutResponse").append(')') }

  override fun fromJson(reader: JsonReader): AboutResponse {
    var bodyValue: String? = null
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bodyValue = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 turns -1 into -2, so the constructor uses the read value instead of the
          // default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?:
        AboutResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(bodyValue, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: AboutResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.endObject()
  }
}
