/*
 * Converts DeleteTaskGroupRequest to and from JSON with Moshi. fromJson matches keys through the
 * options table, reads each value with a delegate adapter and skips unknown keys. It records in a
 * bitmask which defaulted fields were read, then builds the object through a reflected
 * default-arguments constructor that is cached across calls. toJson writes both fields in a fixed
 * order and rejects a null value.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteTaskGroupRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteTaskGroupRequest>() {
    /**
     * Key order fixes the indices selectName returns: 0 for AsyncEntityType and 1 for ObjJsonList,
     * which the when branches rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AsyncEntityType",
            "ObjJsonList")
  
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "asyncEntityType")
    private val listOfObjJsonAdapter: JsonAdapter<List<ObjJson>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ObjJson::class.java),
            emptySet(), "objJsonList")
  
    @Volatile
    private var constructorRef: Constructor<DeleteTaskGroupRequest>? = null
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("DeleteTaskGroupRequest").append(')') }
  
    override fun fromJson(reader: JsonReader): DeleteTaskGroupRequest {
        var asyncEntityType: String? = null
        var objJsonList: List<ObjJson>? = null
        // All bits start set, meaning every defaulted parameter takes its default; bit 0 belongs
        // to asyncEntityType.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    asyncEntityType = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("asyncEntityType", "AsyncEntityType", reader)
                    // Clear bit 0 so the constructor uses the read value instead of the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> objJsonList = this.listOfObjJsonAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("objJsonList", "ObjJsonList", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor takes the two fields, the default mask and a marker parameter, which
        // receives null.
        val localConstructor: Constructor<DeleteTaskGroupRequest> = this.constructorRef ?:
                DeleteTaskGroupRequest::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // With {"ObjJsonList":[]} the mask stays -1, so the null asyncEntityType becomes "Task"; a
        // missing ObjJsonList throws instead.
        return localConstructor.newInstance(asyncEntityType, objJsonList ?:
                throw Util.missingProperty("objJsonList", "ObjJsonList", reader),
                mask0, null)
    }
  
    override fun toJson(writer: JsonWriter, value: DeleteTaskGroupRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AsyncEntityType")
        this.stringAdapter.toJson(writer, value.asyncEntityType)
        writer.name("ObjJsonList")
        this.listOfObjJsonAdapter.toJson(writer, value.objJsonList)
        writer.endObject()
    }
  }
