package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateTaskToDosRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateTaskToDosRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("TaskRefId", "ToDOList")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "TaskRefId")

    private val listOfToDORequestAdapter:
            JsonAdapter<List<ToDORequest>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, ToDORequest::class.java), emptySet(), "ToDOList")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UpdateTaskToDosRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateTaskToDosRequest {
        var TaskRefId: Long? = null
        var ToDOList: List<ToDORequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws at once; a repeated key simply overwrites the earlier
                    // value.
                    TaskRefId = this.longAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("TaskRefId", "TaskRefId", reader)
                }
                1 -> {
                    ToDOList = this.listOfToDORequestAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("ToDOList", "ToDOList", reader)
                }
            }
        }
        reader.endObject()
        val localTaskRefId = TaskRefId ?: throw Util.missingProperty("TaskRefId", "TaskRefId",
            reader)
        val localToDOList = ToDOList ?: throw Util.missingProperty("ToDOList", "ToDOList", reader)
        return UpdateTaskToDosRequest(localTaskRefId, localToDOList)
    }

    override fun toJson(writer: JsonWriter, value: UpdateTaskToDosRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TaskRefId")
        this.longAdapter.toJson(writer, value.TaskRefId)
        writer.name("ToDOList")
        this.listOfToDORequestAdapter.toJson(writer, value.ToDOList)
        writer.endObject()
    }
}
