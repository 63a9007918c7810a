/*
 * Converts between a JSON object with the keys FilePath, Filetype and FileName and an
 * UploadAttachmentsResponse. fromJson matches each key by its index in the options table and reads
 * the value through the string or integer adapter. It clears that key's bit in a mask, then builds
 * the object through a cached reflective constructor that receives the mask. toJson writes the
 * same three keys in a fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UploadAttachmentsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UploadAttachmentsResponse>() {
  /**
   * The index order here (0, 1, 2) must match the when branches in fromJson and the mask bits they
   * clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "FilePath",
      "Filetype",
      "FileName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "FilePath")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "Filetype")

  @Volatile
  private var constructorRef: Constructor<UploadAttachmentsResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UploadAttachmentsResponse").append(')') }

  override fun fromJson(reader: JsonReader): UploadAttachmentsResponse {
    var FilePath: String? = null
    var Filetype: Int? = null
    var FileName: String? = null
    // Bits still set mark parameters that take their default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          FilePath = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is passed
          // instead of the default. For example, JSON with only FilePath leaves mask -2, with bits
          // 1 and 2 still set.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          Filetype = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          FileName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor is looked up once and kept in the volatile field. Two first calls at the
    // same time each store an equal constructor.
    val localConstructor: Constructor<UploadAttachmentsResponse> = this.constructorRef
        ?: UploadAttachmentsResponse::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        FilePath,
        Filetype,
        FileName,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: UploadAttachmentsResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FilePath")
    nullableStringAdapter.toJson(writer, value.FilePath)
    writer.name("Filetype")
    nullableIntAdapter.toJson(writer, value.Filetype)
    writer.name("FileName")
    nullableStringAdapter.toJson(writer, value.FileName)
    writer.endObject()
  }
}
