/*
 * Converts UpdateAssigneesRequest to and from a JSON object keyed AsyncEntityType and ObjJsonList.
 * fromJson matches each key against options, keeps its value in a nullable local, skips unknown
 * keys and builds the request only after endObject. toJson writes both keys in a fixed order.
 * Nested values go through adapters that are fetched from the Moshi instance once, at
 * construction.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UpdateAssigneesRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateAssigneesRequest>() {
  /**
   * The order of these names sets the indexes selectName returns: AsyncEntityType is 0 and
   * ObjJsonList is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AsyncEntityType", "ObjJsonList")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "asyncEntityType")

  private val listOfUpdateAssigneesItemAdapter: JsonAdapter<List<UpdateAssigneesItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UpdateAssigneesItem::class.java),
      emptySet(), "updateAssigneesItemList")

  /**
   * The capacity 44 is the exact output length: 21 for the prefix, 22 for the class name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("UpdateAssigneesRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): UpdateAssigneesRequest {
    var asyncEntityType: String? = null
    var updateAssigneesItemList: List<UpdateAssigneesItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here instead of taking the default, since only an absent
        // key falls back; if a key repeats, the last value wins.
        0 -> asyncEntityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asyncEntityType", "AsyncEntityType", reader)
        1 -> updateAssigneesItemList = listOfUpdateAssigneesItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateAssigneesItemList", "ObjJsonList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing AsyncEntityType falls back to the constructor default.
    return if (asyncEntityType != null) {
    // ObjJsonList has no default, so an absent list throws missingProperty in either branch.
    UpdateAssigneesRequest(asyncEntityType = asyncEntityType,
        updateAssigneesItemList = updateAssigneesItemList ?: throw Util.missingProperty("updateAssigneesItemList", "ObjJsonList", reader)
    )} else {
    UpdateAssigneesRequest(
        updateAssigneesItemList = updateAssigneesItemList ?: throw Util.missingProperty("updateAssigneesItemList", "ObjJsonList", reader)
        )
    }
  }

  public override fun toJson(writer: JsonWriter, value: UpdateAssigneesRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AsyncEntityType")
    stringAdapter.toJson(writer, value.asyncEntityType)
    writer.name("ObjJsonList")
    listOfUpdateAssigneesItemAdapter.toJson(writer, value.updateAssigneesItemList)
    writer.endObject()
  }
}
