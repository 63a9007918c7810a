/*
 * Converts PostDepartmentResponse to and from a JSON object with the keys DepartmentID, MangId and
 * Name. fromJson reads the keys in any order through the options table and records in a bit mask
 * which ones appeared. It then builds the object through a reflected constructor that takes that
 * mask, so absent keys keep their declared defaults. toJson writes all three keys in a fixed
 * order, nulls included.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostDepartmentResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<PostDepartmentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("DepartmentID", "MangId",
      "Name")

  /**
   * One Long? adapter serves both DepartmentID and MangId, and a JSON null yields null rather than
   * an error.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "DepartmentID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "Name")

  @Volatile
  private var constructorRef: Constructor<PostDepartmentResponse>? = null

  override fun fromJson(reader: JsonReader): PostDepartmentResponse {
    var departmentID: Long? = null
    var mangId: Long? = null
    var name: String? = null
    // Every bit starts set, and reading key i clears bit i, even when the value is null; with only
    // Name present the mask ends as 0xfffffffb, so DepartmentID and MangId keep their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          departmentID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          mangId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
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
    // The reflective lookup runs only while the cached reference is empty, so concurrent first
    // calls may each perform it.
    val localConstructor = this.constructorRef ?: PostDepartmentResponse::class.java.getDeclaredConstructor(
        Long::class.javaObjectType, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(departmentID, mangId, name, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: PostDepartmentResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("DepartmentID")
    nullableLongAdapter.toJson(writer, value.DepartmentID)
    writer.name("MangId")
    nullableLongAdapter.toJson(writer, value.MangId)
    writer.name("Name")
    nullableStringAdapter.toJson(writer, value.Name)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PostDepartmentResponse").append(')')
    }
}
