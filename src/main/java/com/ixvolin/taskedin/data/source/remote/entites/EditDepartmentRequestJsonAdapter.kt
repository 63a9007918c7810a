/*
 * Converts EditDepartmentRequest to and from JSON with Moshi, using the property names themselves
 * as keys. fromJson reads each known key through a shared Long adapter or a String adapter and
 * skips unknown keys. It then calls the constructor directly, since no parameter has a default.
 * toJson writes all three keys in declaration order and rejects a null value.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EditDepartmentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EditDepartmentRequest>() {
    /**
     * Indices 0, 1 and 2 map to DepartmentID, MangId and Name in the when below, so reordering
     * keys here means reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("DepartmentID", "MangId", "Name")
  
    /**
     * One primitive long adapter serves both DepartmentID and MangId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "DepartmentID")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "Name")
  
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("EditDepartmentRequest").append(')') }
  
    override fun fromJson(reader: JsonReader): EditDepartmentRequest {
        // Null means the key was never seen; a JSON null for any key throws unexpectedNull at once
        // instead of landing here.
        var departmentID: Long? = null
        var mangId: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    departmentID = this.longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("DepartmentID", "DepartmentID", reader)
                }
                1 -> {
                    mangId = this.longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("MangId", "MangId", reader)
                }
                2 -> name = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("Name", "Name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any absent key throws missingProperty, for example {"DepartmentID":1,"Name":"x"} fails
        // on MangId.
        return EditDepartmentRequest(
            DepartmentID = departmentID ?: throw Util.missingProperty("DepartmentID",
                    "DepartmentID", reader),
            MangId = mangId ?: throw Util.missingProperty("MangId", "MangId", reader),
            Name = name ?: throw Util.missingProperty("Name", "Name", reader)
        )
    }
  
    override fun toJson(writer: JsonWriter, value: EditDepartmentRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("DepartmentID")
        this.longAdapter.toJson(writer, value.DepartmentID)
        writer.name("MangId")
        this.longAdapter.toJson(writer, value.MangId)
        writer.name("Name")
        this.stringAdapter.toJson(writer, value.Name)
        writer.endObject()
    }
  }
