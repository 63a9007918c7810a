/*
 * Converts ManagerForwardRequest to and from a JSON object with the keys AsyncEntityType and
 * ObjJsonList. fromJson reads both keys in any order and rejects explicit nulls. It builds the
 * object through a cached reflected constructor whose bitmask decides whether asyncEntityType
 * falls back to its default RequestTask. toJson always writes both keys.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class ManagerForwardRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ManagerForwardRequest>() {
    @Volatile
    private var constructorRef: Constructor<ManagerForwardRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("AsyncEntityType", "ObjJsonList")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "asyncEntityType")

    /**
     * Types.newParameterizedType builds the List<ForwardTaskRequestItem> type, so Moshi chooses an
     * adapter that also handles the element type.
     */
    private val listOfForwardTaskRequestItemAdapter: JsonAdapter<List<ForwardTaskRequestItem>> =
        moshi.adapter<List<ForwardTaskRequestItem>>(Types.newParameterizedType(List::class.java, ForwardTaskRequestItem::class.java), emptySet(), "forwardTaskRequestItemList")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ManagerForwardRequest" + ")"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ManagerForwardRequest {
        var asyncEntityType: String? = null
        var forwardTaskRequestItemList: List<ForwardTaskRequestItem>? = null
        // A set bit makes the constructor fall back to the default value of asyncEntityType
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // The non-null String adapter can still return null for a JSON null, and that
                    // case raises an error through Util.unexpectedNull rather than falling back to
                    // the default.
                    asyncEntityType = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asyncEntityType", "AsyncEntityType", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    // No mask bit is cleared because this property has no default; its presence is
                    // checked after the loop instead.
                    forwardTaskRequestItemList = this.listOfForwardTaskRequestItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forwardTaskRequestItemList", "ObjJsonList", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {}
            }
        }
        reader.endObject()
        // The parameter types are the String, the List, the Int mask and the marker type, matching
        // the constructor that applies defaults.
        val localConstructor: Constructor<ManagerForwardRequest> = this.constructorRef
            ?: ManagerForwardRequest::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: {"ObjJsonList":[]} leaves mask0 at -1, so bit 0 is set and asyncEntityType
        // becomes RequestTask. Adding "AsyncEntityType":"X" makes mask0 -2, so X is used. A
        // missing ObjJsonList throws through Util.missingProperty before construction.
        return localConstructor.newInstance(
            asyncEntityType,
            forwardTaskRequestItemList ?: throw Util.missingProperty("forwardTaskRequestItemList", "ObjJsonList", reader),
            mask0,
            null,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ManagerForwardRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("AsyncEntityType")
        this.stringAdapter.toJson(writer, value.asyncEntityType)
        writer.name("ObjJsonList")
        this.listOfForwardTaskRequestItemAdapter.toJson(writer, value.forwardTaskRequestItemList)
        writer.endObject()
    }
}
