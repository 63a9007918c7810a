/*
 * Converts ManagerForwardTaskRequestItem to and from JSON with Moshi, mapping the capitalised JSON
 * keys onto the Kotlin properties. fromJson accepts keys in any order, rejects explicit nulls and
 * requires AssignToList and RefernceTaskId. It then builds the object through the data class's
 * default-argument constructor, using a bit mask so omitted optional fields keep their declared
 * defaults. toJson always writes all four keys.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ManagerForwardTaskRequestItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ManagerForwardTaskRequestItem>() {
    /**
     * Key order fixes the indexes selectName returns: 0 AssignToList, 1 AsyncActionType, 2
     * RefernceTaskId, 3 RequestTaskState.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AssignToList",
        "AsyncActionType", "RefernceTaskId", "RequestTaskState")

    /**
     * One String adapter serves all three string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "assignToList")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "refernceTaskId")

    /**
     * Constructor lookup is cached lazily; Volatile makes a stored reference visible to other
     * threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ManagerForwardTaskRequestItem>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ManagerForwardTaskRequestItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ManagerForwardTaskRequestItem {
        var assignToList: String? = null
        var refernceTaskId: Long? = null
        var asyncActionType: String? = null
        var requestTaskState: String? = null
        // Each set bit tells the constructor to use the default for the parameter at that
        // position; all bits start set and a bit is cleared only when its optional key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    assignToList = stringAdapter.fromJson(reader)
                    if (assignToList == null) {
                        throw Util.unexpectedNull("assignToList",
                            "AssignToList", reader)
                    }
                }
                1 -> {
                    asyncActionType = stringAdapter.fromJson(reader)
                    if (asyncActionType == null) {
                        throw Util.unexpectedNull("asyncActionType",
                            "AsyncActionType", reader)
                    }

                    // Clears bit 1 for the second parameter, so -1 becomes -3 and the read string
                    // replaces "Updated".
                    mask = mask and 0xfffffffd.toInt()
                }
                // Required field with no default, so it has no mask bit; a JSON null fails here,
                // while an absent key fails after the loop.
                2 -> refernceTaskId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("refernceTaskId", "RefernceTaskId", reader)
                3 -> {
                    requestTaskState = stringAdapter.fromJson(reader)
                    if (requestTaskState == null) {
                        throw Util.unexpectedNull("requestTaskState",
                            "RequestTaskState", reader)
                    }

                    // Clears bit 3 for the fourth parameter; with both optional keys read, mask
                    // goes from -1 to -3 to -11.
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Parameter types are the four properties followed by the Int mask and the marker type
        // that together select Kotlin's default-argument constructor.
        val localConstructor: Constructor<ManagerForwardTaskRequestItem> =
            constructorRef ?:
        ManagerForwardTaskRequestItem::class.java.getDeclaredConstructor(String::class.java, String::
            class.java, Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // An omitted optional field is passed as null, which is harmless because its mask bit
        // still selects the default; with only AssignToList and RefernceTaskId present, mask stays
        // -1 and the result holds "Updated" and "Forward".
        val result = localConstructor.newInstance(
            assignToList ?: throw Util.missingProperty("assignToList", "AssignToList", reader),
            asyncActionType,
            refernceTaskId ?: throw Util.missingProperty("refernceTaskId", "RefernceTaskId", reader),
            requestTaskState,
            mask,
            null
        )
        return result
    }

    override fun toJson(writer: JsonWriter,
                        value: ManagerForwardTaskRequestItem?) {
        // Null values are rejected; callers needing nulls must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("AssignToList")
        stringAdapter.toJson(writer, value.assignToList)
        writer.name("AsyncActionType")
        stringAdapter.toJson(writer, value.asyncActionType)
        writer.name("RefernceTaskId")
        longAdapter.toJson(writer, value.refernceTaskId)
        writer.name("RequestTaskState")
        stringAdapter.toJson(writer, value.requestTaskState)
        writer.endObject()
    }
}
