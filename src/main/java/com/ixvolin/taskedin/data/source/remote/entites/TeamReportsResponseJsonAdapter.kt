/*
 * Reads and writes TeamReportsResponse as JSON through Moshi. fromJson walks the object once and
 * routes each known name, by its index in options, to a boxed-type adapter. It clears one mask bit
 * per field found and skips unknown names. After endObject it calls the Kotlin defaults
 * constructor, found by reflection on first use and then cached, passing the values and the mask.
 * toJson writes all six names in declaration order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * # TeamReportsResponseJsonAdapter
 * Generated Json Adapter
 */
class TeamReportsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeamReportsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Arrow", "CurrentMonthRate", "Id",
      "Name", "JobTitle", "ProfileImage")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "Arrow")

  /**
   * CurrentMonthRate is read as a boxed Float, so a JSON null yields null instead of failing.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "CurrentMonthRate")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "Id")

  /**
   * Name, JobTitle and ProfileImage all reuse this one String adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "Name")

  @Volatile
  private var constructorRef: Constructor<TeamReportsResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TeamReportsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): TeamReportsResponse {
    var Arrow: Int? = null
    var CurrentMonthRate: Float? = null
    var Id: Long? = null
    var Name: String? = null
    var JobTitle: String? = null
    var ProfileImage: String? = null
    // The six fields use bits 0x1 to 0x20, and a set bit tells the constructor to use that
    // parameter's default. If only Id and Name arrive, mask0 is -1 and ~0x4 and ~0x8, which is
    // -13, so Arrow, CurrentMonthRate, JobTitle and ProfileImage default to null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A return of -1 means the name is not in options; its name and value are skipped so parsing
      // can continue.
      when (reader.selectName(options)) {
        0 -> {
          Arrow = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          CurrentMonthRate = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          Id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          Name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          JobTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          ProfileImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Parameter types must match the primary constructor in order, followed by the Int mask and
    // the marker, or getDeclaredConstructor throws NoSuchMethodException.
    val localConstructor: Constructor<TeamReportsResponse> = this.constructorRef ?:
        TeamReportsResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        Float::class.javaObjectType, Long::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        Arrow,
        CurrentMonthRate,
        Id,
        Name,
        JobTitle,
        ProfileImage,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: TeamReportsResponse?) {
    // A null value is rejected here; wrapping this adapter with nullSafe() writes a JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Arrow")
    nullableIntAdapter.toJson(writer, value.Arrow)
    writer.name("CurrentMonthRate")
    nullableFloatAdapter.toJson(writer, value.CurrentMonthRate)
    writer.name("Id")
    nullableLongAdapter.toJson(writer, value.Id)
    writer.name("Name")
    nullableStringAdapter.toJson(writer, value.Name)
    writer.name("JobTitle")
    nullableStringAdapter.toJson(writer, value.JobTitle)
    writer.name("ProfileImage")
    nullableStringAdapter.toJson(writer, value.ProfileImage)
    writer.endObject()
  }
}
