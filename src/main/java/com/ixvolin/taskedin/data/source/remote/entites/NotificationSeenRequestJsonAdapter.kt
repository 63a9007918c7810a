/*
 * Converts NotificationSeenRequest to and from a JSON object with the keys NotificationPanelId and
 * notificationState, using Moshi's adapters for primitive long and int. Reading accepts the keys
 * in any order, then builds the object through a cached reflective constructor that can fall back
 * to a default state; writing always emits both keys.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationSeenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationSeenRequest>() {
    /**
     * Key order fixes the indices selectName returns below, 0 for the panel id and 1 for the
     * state; names must match exactly, so other keys are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("NotificationPanelId", "notificationState")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "notificationPanelId")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "notificationState")

    /**
     * Caches the synthetic defaults constructor after the first read; a race between threads only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NotificationSeenRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NotificationSeenRequest)"

    override fun fromJson(reader: JsonReader): NotificationSeenRequest {
        var notificationPanelId: Long? = null
        // The 0 only fills the slot; if the key is absent, the mask makes the constructor ignore
        // it.
        var notificationState: Int? = 0
        // Bits left set mark parameters that take the constructor's default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> notificationPanelId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "notificationPanelId",
                        "NotificationPanelId",
                        reader
                    )
                1 -> {
                    notificationState = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "notificationState",
                            "notificationState",
                            reader
                        )
                    // Clears bit 1 for the second parameter: -1 and 0xfffffffd gives 0xfffffffd,
                    // so the parsed state is used instead of the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The types are the two fields, then the int mask and the marker that Kotlin adds to
        // constructors with default arguments.
        val localConstructor: Constructor<NotificationSeenRequest> = this.constructorRef
            ?: NotificationSeenRequest::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The panel id has no default, so a missing key throws here, while an explicit JSON null
        // already threw during reading; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            notificationPanelId
                ?: throw Util.missingProperty(
                    "notificationPanelId",
                    "NotificationPanelId",
                    reader
                ),
            notificationState,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationSeenRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NotificationPanelId")
        longAdapter.toJson(writer, value.notificationPanelId)
        writer.name("notificationState")
        intAdapter.toJson(writer, value.notificationState)
        writer.endObject()
    }
}
