/*
 * Converts between InboxResponse objects and JSON objects with Moshi. Reading walks the object's
 * keys and matches each against a fixed table of eighteen names. It decodes each value with one of
 * six shared per-type adapters and records in a bit mask which keys were seen. It then builds the
 * result through a reflectively found constructor that takes that mask, so absent keys fall back
 * to the class's defaults. Writing emits all eighteen keys in the same table order, and the
 * constructor lookup is cached in a field shared across calls.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDateTime

/**
 * Construction fails if the given Moshi instance cannot supply an adapter for LocalDateTime, since
 * the adapters are looked up eagerly in the field initializers below.
 */
class InboxResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InboxResponse>() {
    /**
     * The index of a name in this table is what selectName returns and also the bit number cleared
     * in mask0. Adding, removing or reordering names therefore means changing the when branches,
     * the bit constants and the constructor argument order together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("EndDate", "IsApproved",
        "IsRated", "IsRepeated", "OwnerId", "OwnerName", "OwnerProfilePicture",
        "PercentComplete", "Priority", "Rate", "StartDate", "State", "TaskId",
        "TaskRefreanceId", "TaskRepeatedPeriod", "Title", "Description", "IsEnded")

    /**
     * One adapter per value type is reused for every property of that type, and the trailing name
     * is used only in Moshi's error messages.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "EndDate")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsApproved")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "OwnerId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "OwnerName")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "PercentComplete")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "Priority")

    @Volatile
    private var constructorRef: Constructor<InboxResponse>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("InboxResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): InboxResponse {
        var endDate: LocalDateTime? = null
        var isApproved: Boolean? = null
        var isRated: Boolean? = null
        var isRepeated: Boolean? = null
        var ownerId: Long? = null
        var ownerName: String? = null
        var ownerProfilePicture: String? = null
        var percentComplete: Double? = null
        var priority: Int? = null
        var rate: String? = null
        var startDate: LocalDateTime? = null
        var state: Int? = null
        var taskId: Long? = null
        var taskRefreanceId: Long? = null
        var taskRepeatedPeriod: Int? = null
        var title: String? = null
        var description: String? = null
        var isEnded: Boolean? = null
        // Every bit starts set, meaning not present, and each matched key clears bit i for table
        // index i. Example: a body with only Title clears bit 15, giving 0xFFFF7FFF, so the other
        // seventeen parameters take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key given with an explicit JSON null still clears its bit, so that property
                // becomes null instead of its default. A repeated key overwrites the earlier
                // value.
                0 -> {
                    endDate = nullableLocalDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    isApproved = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    isRated = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    isRepeated = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    ownerId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    ownerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    ownerProfilePicture = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    percentComplete = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    priority = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    rate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    startDate = nullableLocalDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    taskId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    taskRefreanceId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    taskRepeatedPeriod = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    isEnded = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                -1 -> {
                    // Unknown keys make selectName return -1. Both the name and its whole value,
                    // nested or not, are consumed so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list is the eighteen properties in table order, followed by the int mask
        // and the marker type that selects the defaults-aware constructor. A signature mismatch
        // with InboxResponse fails here with NoSuchMethodException.
        @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<InboxResponse> = this.constructorRef ?: InboxResponse::class.java.getDeclaredConstructor(LocalDateTime::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Long::class.javaObjectType, String::class.java, String::class.java, Double::class.javaObjectType, Int::class.javaObjectType, String::class.java, LocalDateTime::class.java, Int::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Passes null for the marker slot; the mask's bits, not the null arguments, decide which
        // parameters use their defaults.
        return localConstructor.newInstance(endDate, isApproved, isRated, isRepeated, ownerId, ownerName, ownerProfilePicture, percentComplete, priority, rate, startDate, state, taskId, taskRefreanceId, taskRepeatedPeriod, title, description, isEnded, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: InboxResponse?) {
        // A null top-level value is rejected rather than written as JSON null; callers who want
        // null written need the nullSafe wrapper the message names.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, even for null properties; whether a null key actually appears in
        // the output depends on the writer's serializeNulls setting.
        writer.name("EndDate")
        nullableLocalDateTimeAdapter.toJson(writer, value.EndDate)
        writer.name("IsApproved")
        nullableBooleanAdapter.toJson(writer, value.IsApproved)
        writer.name("IsRated")
        nullableBooleanAdapter.toJson(writer, value.IsRated)
        writer.name("IsRepeated")
        nullableBooleanAdapter.toJson(writer, value.IsRepeated)
        writer.name("OwnerId")
        nullableLongAdapter.toJson(writer, value.OwnerId)
        writer.name("OwnerName")
        nullableStringAdapter.toJson(writer, value.OwnerName)
        writer.name("OwnerProfilePicture")
        nullableStringAdapter.toJson(writer, value.OwnerProfilePicture)
        writer.name("PercentComplete")
        nullableDoubleAdapter.toJson(writer, value.PercentComplete)
        writer.name("Priority")
        nullableIntAdapter.toJson(writer, value.Priority)
        writer.name("Rate")
        nullableStringAdapter.toJson(writer, value.Rate)
        writer.name("StartDate")
        nullableLocalDateTimeAdapter.toJson(writer, value.StartDate)
        writer.name("State")
        nullableIntAdapter.toJson(writer, value.State)
        writer.name("TaskId")
        nullableLongAdapter.toJson(writer, value.TaskId)
        writer.name("TaskRefreanceId")
        nullableLongAdapter.toJson(writer, value.TaskRefreanceId)
        writer.name("TaskRepeatedPeriod")
        nullableIntAdapter.toJson(writer, value.TaskRepeatedPeriod)
        writer.name("Title")
        nullableStringAdapter.toJson(writer, value.Title)
        writer.name("Description")
        nullableStringAdapter.toJson(writer, value.Description)
        writer.name("IsEnded")
        nullableBooleanAdapter.toJson(writer, value.IsEnded)
        writer.endObject()
    }
}
