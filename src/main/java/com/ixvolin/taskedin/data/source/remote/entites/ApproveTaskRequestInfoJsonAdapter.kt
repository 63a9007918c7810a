/*
 * Converts between JSON objects and ApproveTaskRequestInfo, matching the five keys by their exact
 * spelling, including "RefernceTaskId". fromJson accepts the keys in any order and records in a
 * bit mask which of the first three arrived. It then builds the object through a reflectively
 * found constructor that fills the absent ones from their defaults, and assigns the two required
 * strings afterwards. toJson writes all five keys in a fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApproveTaskRequestInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApproveTaskRequestInfo>() {
    /**
     * selectName returns an index into this list, so the when branches 0 to 4 depend on this
     * order; reordering or inserting a key shifts every branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "RefernceTaskId",
            "AssignToList",
            "RejectedReason",
            "AsyncActionType",
            "RequestTaskState",
        )
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "RefernceTaskId",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "AssignToList",
        )
    /**
     * One non-null String adapter serves both AsyncActionType and RequestTaskState; the name
     * passed here only labels error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "AsyncActionType",
        )

    @Volatile
    private var constructorRef: Constructor<ApproveTaskRequestInfo>? = null

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(")
            append("ApproveTaskRequestInfo")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ApproveTaskRequestInfo {
        var refernceTaskId: Long? = null
        var assignToList: String? = null
        var rejectedReason: String? = null
        var asyncActionType: String? = null
        var requestTaskState: String? = null
        // All bits start set, and each of the first three keys found clears its own bit (0, 1 or
        // 2); a bit still set tells the constructor to use that parameter's default. Example: only
        // RefernceTaskId and RejectedReason present gives -1 and 0xFFFFFFFE and 0xFFFFFFFB =
        // 0xFFFFFFFA, so only AssignToList takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    refernceTaskId = nullableLongAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so a present null replaces the
                    // default with null.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    assignToList = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    rejectedReason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    asyncActionType = stringAdapter.fromJson(reader)
                    // A present null is rejected with JsonDataException naming the key; these two
                    // keys need no mask bit because they are not constructor parameters.
                    if (asyncActionType == null) {
                        throw Util.unexpectedNull(
                            "AsyncActionType",
                            "AsyncActionType",
                            reader,
                        )
                    }
                }

                4 -> {
                    requestTaskState = stringAdapter.fromJson(reader)
                    if (requestTaskState == null) {
                        throw Util.unexpectedNull(
                            "RequestTaskState",
                            "RequestTaskState",
                            reader,
                        )
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter types must be the three field types, then primitive int for the mask, then
        // the marker type; any mismatch makes the lookup fail.
        val localConstructor: Constructor<ApproveTaskRequestInfo> =
            constructorRef
                ?: ApproveTaskRequestInfo::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            refernceTaskId,
            assignToList,
            rejectedReason,
            mask0,
            null,
        ).apply {
            // When a key was absent its local is still null, so the elvis keeps the value the
            // constructor assigned.
            this.AsyncActionType = asyncActionType ?: this.AsyncActionType
            this.RequestTaskState = requestTaskState ?: this.RequestTaskState
        }
    }

    override fun toJson(writer: JsonWriter, value: ApproveTaskRequestInfo?) {
        // Writing null throws, so callers must wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RefernceTaskId")
        // With a writer not set to serialize nulls, Moshi drops a key together with its null
        // value, so null fields may be missing from the output.
        nullableLongAdapter.toJson(writer, value.RefernceTaskId)
        writer.name("AssignToList")
        nullableStringAdapter.toJson(writer, value.AssignToList)
        writer.name("RejectedReason")
        nullableStringAdapter.toJson(writer, value.RejectedReason)
        writer.name("AsyncActionType")
        stringAdapter.toJson(writer, value.AsyncActionType)
        writer.name("RequestTaskState")
        stringAdapter.toJson(writer, value.RequestTaskState)
        writer.endObject()
    }
}
