/*
 * Converts TaskGroupDetailsResponse to and from JSON with Moshi. Each field goes through a
 * nullable adapter that is fetched once from the Moshi instance when the adapter is built. Reading
 * walks the object key by key and matches each name against a fixed options table by index, then
 * builds the response once the object closes. Writing emits the five properties in one fixed
 * order, using the same key names so that the output reads back into the same fields.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TaskGroupDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaskGroupDetailsResponse>() {
    /**
     * selectName returns a position in this list, so the branches in fromJson depend on this
     * order; for example, "Title" is index 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Description",
            "Priority", "StopRepeated", "Title", "assigneesTaskVMs")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "Description")

    /**
     * javaObjectType requests the boxed Integer, so a JSON null decodes to null instead of failing
     * as it would for a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "Priority")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "StopRepeated")

    /**
     * Types builds List<AssigneeResponse> as a parameterized type so that Moshi can resolve the
     * element adapter for the list.
     */
    private val nullableListOfAssigneeResponseAdapter:
            JsonAdapter<List<AssigneeResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            AssigneeResponse::class.java), emptySet(), "assigneesTaskVMs")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("TaskGroupDetailsResponse").append(')') }

    /**
     * A key missing from the input leaves its local at null. A repeated key overwrites the earlier
     * value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): TaskGroupDetailsResponse {
        var Description: String? = null
        var Priority: Int? = null
        var StopRepeated: Boolean? = null
        var Title: String? = null
        var assigneesTaskVMs: List<AssigneeResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> Description = nullableStringAdapter.fromJson(reader)
                1 -> Priority = nullableIntAdapter.fromJson(reader)
                2 -> StopRepeated = nullableBooleanAdapter.fromJson(reader)
                3 -> Title = nullableStringAdapter.fromJson(reader)
                4 -> assigneesTaskVMs = nullableListOfAssigneeResponseAdapter.fromJson(reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Both skips are needed: skipping only the name would leave its value as the
                  // next token and throw off the loop.
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing Description becomes null here rather than causing an error, even though the
        // constructor gives that parameter no default.
        return TaskGroupDetailsResponse(
            Description = Description,
            Priority = Priority,
            StopRepeated = StopRepeated,
            Title = Title,
            assigneesTaskVMs = assigneesTaskVMs
        )
    }

    override fun toJson(writer: JsonWriter, value: TaskGroupDetailsResponse?) {
        // A null object is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe allows it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // These key names must match the options table so that a written object round-trips
        // through fromJson.
        writer.name("Description")
        nullableStringAdapter.toJson(writer, value.Description)
        writer.name("Priority")
        nullableIntAdapter.toJson(writer, value.Priority)
        writer.name("StopRepeated")
        nullableBooleanAdapter.toJson(writer, value.StopRepeated)
        writer.name("Title")
        nullableStringAdapter.toJson(writer, value.Title)
        writer.name("assigneesTaskVMs")
        nullableListOfAssigneeResponseAdapter.toJson(writer, value.assigneesTaskVMs)
        writer.endObject()
    }
}
