/*
 * Reads and writes FetchUserStatesRequest, whose two nullable strings share one adapter. fromJson
 * tracks which of the two keys appeared in a bit mask and passes it to Kotlin's defaults
 * constructor, looked up by reflection once and cached; toJson always writes both keys.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FetchUserStatesRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FetchUserStatesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("LastUpdateDate",
      "AsyncEntityType")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "LastUpdateDate")

  @Volatile
  private var constructorRef: Constructor<FetchUserStatesRequest>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FetchUserStatesRequest").append(')') }

  override fun fromJson(reader: JsonReader): FetchUserStatesRequest {
    var LastUpdateDate: String? = null
    var AsyncEntityType: String? = null
    // Bit 0 stands for LastUpdateDate and bit 1 for AsyncEntityType; a set bit tells the
    // constructor to use the default. With only AsyncEntityType present the mask becomes -1 and
    // 0xfffffffd, clearing bit 1 alone.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          LastUpdateDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          AsyncEntityType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Parameters are the two strings, the Int mask and the marker type; null is passed for the
    // marker.
    val localConstructor: Constructor<FetchUserStatesRequest> =
      this.constructorRef ?:
        FetchUserStatesRequest::class.java.getDeclaredConstructor(java.lang.String::class.java,
            java.lang.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
    return localConstructor.newInstance(
        LastUpdateDate,
        AsyncEntityType,
        mask,
        null
        )
  }

  override fun toJson(writer: JsonWriter, value: FetchUserStatesRequest?) {
    // A null request throws; callers wanting JSON null must wrap the adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("LastUpdateDate")
    nullableStringAdapter.toJson(writer, value.LastUpdateDate)
    writer.name("AsyncEntityType")
    nullableStringAdapter.toJson(writer, value.AsyncEntityType)
    writer.endObject()
  }
}
