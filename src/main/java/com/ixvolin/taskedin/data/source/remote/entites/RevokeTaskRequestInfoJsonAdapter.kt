/*
 * Converts RevokeTaskRequestInfo to and from JSON. It handles both constructor parameters that
 * have defaults and body properties that are set afterward. fromJson reads each key into a local
 * and records in mask0 which defaulted parameters were present. It then builds the object through
 * the constructor that takes that mask, so absent parameters keep their defaults. The two body
 * strings are assigned after construction and fall back to the class values. toJson writes all
 * five keys in a fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RevokeTaskRequestInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RevokeTaskRequestInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("RefernceTaskId",
            "AssignToList", "RejectedReason", "AsyncActionType", "RequestTaskState")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "RefernceTaskId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "AssignToList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "AsyncActionType")

    /**
     * The defaults-aware constructor is looked up once by reflection and cached. Volatile makes
     * the stored reference visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RevokeTaskRequestInfo>? = null

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RevokeTaskRequestInfo").append(')') }

    override fun fromJson(reader: JsonReader): RevokeTaskRequestInfo {
        var RefernceTaskId: Long? = null
        var AssignToList: String? = null
        var RejectedReason: String? = null
        var AsyncActionType: String? = null
        var RequestTaskState: String? = null
        // All bits start set, which means use the default. Reading key 0, 1 or 2 clears bit 0, 1
        // or 2. For example, a body with only RejectedReason leaves 0xfffffffb, so RefernceTaskId
        // and AssignToList take their defaults. A key present with a null value still clears its
        // bit and passes null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    RefernceTaskId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    AssignToList = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    RejectedReason = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                // Unlike the first three fields, these two reject an explicit null, though the key
                // may be absent.
                3 -> AsyncActionType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("AsyncActionType", "AsyncActionType", reader)
                4 -> RequestTaskState = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("RequestTaskState", "RequestTaskState", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Besides the three values, this constructor takes an Int mask and a marker parameter, the
        // form used for parameters with defaults.
        val localConstructor = constructorRef ?:
                RevokeTaskRequestInfo::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        val localResult = localConstructor.newInstance(RefernceTaskId, AssignToList, RejectedReason,
                mask0, null)
        // These are not constructor parameters, so they are set here. If a key was absent, the
        // value set by the class, Updated or Rejected, is kept.
        localResult.AsyncActionType = AsyncActionType ?: localResult.AsyncActionType
        localResult.RequestTaskState = RequestTaskState ?: localResult.RequestTaskState
        return localResult
    }

    override fun toJson(writer: JsonWriter, value: RevokeTaskRequestInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("RefernceTaskId")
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
