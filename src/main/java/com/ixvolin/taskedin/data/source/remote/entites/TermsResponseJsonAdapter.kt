/*
 * Converts JSON objects that carry an optional "body" string to and from TermsResponse. Reading
 * collects the body and a bit mask of which parameters were seen. It then builds the object
 * through a reflected constructor that also takes the mask, so an absent key keeps the class's
 * default while an explicit null is passed as null. Writing always emits the "body" key, even when
 * its value is null.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TermsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TermsResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("body")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "body")

  @Volatile
  private var constructorRef: Constructor<TermsResponse>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TermsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): TermsResponse {
    var body: String? = null
    // With every bit set, every parameter takes its default, and clearing bit 0 marks body as
    // supplied; for {} the mask stays -1, and for {"body":null} it becomes -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          body = nullableStringAdapter.fromJson(reader)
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
    @Suppress("UNCHECKED_CAST")
    val localConstructorRef = this.constructorRef ?: TermsResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructorRef.newInstance(body, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: TermsResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    nullableStringAdapter.toJson(writer, value.body)
    writer.endObject()
  }
}
