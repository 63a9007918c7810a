/*
 * Converts between JSON objects and InboxTaskHistoryLog values for Moshi. fromJson walks the
 * object's names and maps each known name, by its index in options, to a typed adapter. It records
 * which of the ten properties appeared by clearing one bit per property in an int mask. The read
 * values and the mask then go to a defaults constructor, which is looked up once by reflection and
 * cached. toJson writes every property back under the same names, in a fixed order, through the
 * same shared adapters.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.time.LocalDateTime

import java.lang.reflect.Constructor

class InboxTaskHistoryLogJsonAdapter(moshi: Moshi) : JsonAdapter<InboxTaskHistoryLog>() {

    /**
     * The position of each name here is the index selectName returns, and fromJson ties index i to
     * bit i of the mask, so reordering or inserting names must be matched in the when branches and
     * in the constructor argument order.
     */
    private val options = JsonReader.Options.of(
        "ActionMessage", "HistoryLogActionMessage", "IsDeleted", "LogDate", "TasksHistoryLogID",
        "TasksRefernceId", "ToUserID", "UserID", "UserName", "UserProfilePicture"
    )

    /**
     * Adapters are fetched once per adapter instance; the string adapter serves three properties
     * and the long adapter below serves four ID properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ActionMessage")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "HistoryLogActionMessage")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsDeleted")
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java, emptySet(), "LogDate")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "TasksHistoryLogID")

    @Volatile
    private var constructorRef: Constructor<InboxTaskHistoryLog>? = null

    override fun fromJson(reader: JsonReader): InboxTaskHistoryLog {
        var actionMessage: String? = null
        var historyLogActionMessage: Int? = null
        var isDeleted: Boolean? = null
        var logDate: LocalDateTime? = null
        var tasksHistoryLogID: Long? = null
        var tasksRefernceId: Long? = null
        var toUserID: Long? = null
        var userID: Long? = null
        var userName: String? = null
        var userProfilePicture: String? = null
        // Starts with every bit set, meaning every property is absent, and each matched name
        // clears its bit. For example, an object holding only LogDate (index 3) leaves -1 and
        // 0xFFFFFFF7 = -9, so only bit 3 is clear.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actionMessage = nullableStringAdapter.fromJson(reader)
                    // A name present with an explicit JSON null still clears its bit, so the
                    // constructor receives null rather than the property's default.
                    mask0 = mask0 and 0xFFFFFFFEL.toInt()
                }
                1 -> {
                    historyLogActionMessage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFDL.toInt()
                }
                2 -> {
                    isDeleted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFBL.toInt()
                }
                3 -> {
                    logDate = nullableLocalDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7L.toInt()
                }
                4 -> {
                    tasksHistoryLogID = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEFL.toInt()
                }
                5 -> {
                    tasksRefernceId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDFL.toInt()
                }
                6 -> {
                    toUserID = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBFL.toInt()
                }
                7 -> {
                    userID = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7FL.toInt()
                }
                8 -> {
                    userName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFFL.toInt()
                }
                9 -> {
                    userProfilePicture = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFFL.toInt()
                }
                -1 -> {
                    // An unrecognised name is consumed together with its whole value, including
                    // any nested object or array, so it never touches the mask.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Uses the synthetic defaults constructor; set mask bits mark properties absent from the JSON.
        val localConstructor: Constructor<InboxTaskHistoryLog> = this.constructorRef
            ?: InboxTaskHistoryLog::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                LocalDateTime::class.java,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, and the argument order must match the
        // parameter types passed to getDeclaredConstructor above.
        return localConstructor.newInstance(
            actionMessage,
            historyLogActionMessage,
            isDeleted,
            logDate,
            tasksHistoryLogID,
            tasksRefernceId,
            toUserID,
            userID,
            userName,
            userProfilePicture,
            mask0,
            null
        )
    }

    /**
     * Every property name is written on each call, in options order, and null property values are
     * handed to the nullable adapters rather than left out.
     */
    override fun toJson(writer: JsonWriter, value: InboxTaskHistoryLog?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ActionMessage")
        nullableStringAdapter.toJson(writer, value.ActionMessage)
        writer.name("HistoryLogActionMessage")
        nullableIntAdapter.toJson(writer, value.HistoryLogActionMessage)
        writer.name("IsDeleted")
        nullableBooleanAdapter.toJson(writer, value.IsDeleted)
        writer.name("LogDate")
        nullableLocalDateTimeAdapter.toJson(writer, value.LogDate)
        writer.name("TasksHistoryLogID")
        nullableLongAdapter.toJson(writer, value.TasksHistoryLogID)
        writer.name("TasksRefernceId")
        nullableLongAdapter.toJson(writer, value.TasksRefernceId)
        writer.name("ToUserID")
        nullableLongAdapter.toJson(writer, value.ToUserID)
        writer.name("UserID")
        nullableLongAdapter.toJson(writer, value.UserID)
        writer.name("UserName")
        nullableStringAdapter.toJson(writer, value.UserName)
        writer.name("UserProfilePicture")
        nullableStringAdapter.toJson(writer, value.UserProfilePicture)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InboxTaskHistoryLog)"
    }
}
