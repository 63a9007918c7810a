/*
 * Reads and writes StopRepeatObjJson as a JSON object keyed by its four property names, using
 * Moshi adapters for String, Int and a list of TaskReferenceRequest. fromJson gathers each field
 * into a nullable local and skips unknown keys. It then builds the object through the class's
 * default-arguments constructor, so an absent AsyncActionType falls back to its declared default,
 * while a missing TaskId, Title or TaskRefernceList throws. toJson throws on a null value and
 * otherwise writes all four properties. Later fromJson calls reuse the constructor lookup held in
 * a volatile field.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StopRepeatObjJsonJsonAdapter(moshi: Moshi) : JsonAdapter<StopRepeatObjJson>() {

    /**
     * The field holds the reflective constructor after the first fromJson. Volatile makes one
     * thread's write visible to others, and two threads racing on null would each look it up and
     * store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<StopRepeatObjJson>? = null

    /**
     * The option order fixes the indexes used in fromJson: 0 AsyncActionType, 1 TaskId, 2 Title, 3
     * TaskRefernceList. Names come from the property references, so they match the JSON keys
     * exactly.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            StopRepeatObjJson::AsyncActionType.name,
            StopRepeatObjJson::TaskId.name,
            StopRepeatObjJson::Title.name,
            StopRepeatObjJson::TaskRefernceList.name,
        )

    /**
     * AsyncActionType and Title share this adapter, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), StopRepeatObjJson::AsyncActionType.name)

    /**
     * The adapter is bound to the primitive int type, matching TaskId's Int property.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), StopRepeatObjJson::TaskId.name)

    private val listOfTaskReferenceRequestAdapter: JsonAdapter<List<TaskReferenceRequest>> =
        moshi.adapter<List<TaskReferenceRequest>>(
            Types.newParameterizedType(
                MutableList::class.java,
                TaskReferenceRequest::class.java
            ), emptySet(), StopRepeatObjJson::TaskRefernceList.name
        )

    override fun toString(): String = "GeneratedJsonAdapter(" + "StopRepeatObjJson" + ")"

    override fun fromJson(reader: JsonReader): StopRepeatObjJson {
        var asyncActionType: String? = null
        var taskId: Int? = null
        var title: String? = null
        var taskRefernceList: List<TaskReferenceRequest>? = null
        // Bit 0 stays set while AsyncActionType is absent, so the constructor uses its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    asyncActionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "AsyncActionType",
                        "AsyncActionType",
                        reader
                    )
                    // Clearing bit 0 (-1 and -2 gives -2) tells the constructor that
                    // AsyncActionType was supplied, so it uses the parsed value instead of the
                    // default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // A JSON null for TaskId throws here. Leaving taskId null would instead be
                    // reported later as a missing property.
                    taskId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "TaskId",
                        "TaskId",
                        reader
                    )
                }

                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "Title",
                        "Title",
                        reader
                    )
                }

                3 -> {
                    taskRefernceList = listOfTaskReferenceRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "TaskRefernceList",
                            "TaskRefernceList",
                            reader
                        )
                }

                -1 -> {
                    // An unknown key is skipped along with its whole value, nested objects
                    // included, keeping the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is the default-arguments constructor: the four properties, an int bitmask, then a
        // marker parameter that keeps its signature apart from the primary constructor.
        val localConstructor: Constructor<StopRepeatObjJson> = this.constructorRef
            ?: StopRepeatObjJson::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // asyncActionType may still be null here. While bit 0 of mask0 is set, the constructor
        // ignores that null and uses "StopEndRepeatedTask". The trailing null fills the marker
        // slot.
        return localConstructor.newInstance(
            asyncActionType,
            taskId ?: throw Util.missingProperty(
                StopRepeatObjJson::TaskId.name,
                "TaskId",
                reader
            ),
            title ?: throw Util.missingProperty(
                StopRepeatObjJson::Title.name,
                "Title",
                reader
            ),
            taskRefernceList ?: throw Util.missingProperty(
                StopRepeatObjJson::TaskRefernceList.name,
                "TaskRefernceList",
                reader
            ),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: StopRepeatObjJson?) {
        // A null value is rejected instead of being written as JSON null. Wrapping the adapter
        // with nullSafe() handles nullable values.
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Keys are written under the same property names that fromJson matches, so this adapter
        // can read its own output back.
        writer.name(StopRepeatObjJson::AsyncActionType.name)
        stringAdapter.toJson(writer, value.AsyncActionType)
        writer.name(StopRepeatObjJson::TaskId.name)
        intAdapter.toJson(writer, value.TaskId)
        writer.name(StopRepeatObjJson::Title.name)
        stringAdapter.toJson(writer, value.Title)
        writer.name(StopRepeatObjJson::TaskRefernceList.name)
        listOfTaskReferenceRequestAdapter.toJson(writer, value.TaskRefernceList)

        writer.endObject()
    }
}
