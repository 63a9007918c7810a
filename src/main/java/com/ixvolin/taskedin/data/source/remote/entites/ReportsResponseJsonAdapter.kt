/*
 * Converts ReportsResponse to and from a JSON object with the keys Arrow, CurrentMonthRate,
 * inboxReport and sentReport, handing the two nested reports to their own Moshi adapters. fromJson
 * tracks which keys appeared in a bit mask and creates the object through the reflected
 * default-argument constructor cached in constructorRef. Missing keys therefore fall back to the
 * data class defaults. toJson writes all four keys in the same order and rejects a null value.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReportsResponse>() {
    /**
     * selectName returns a key's position here, 0 to 3, and the when branches and mask bits rely
     * on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Arrow", "CurrentMonthRate", "inboxReport", "sentReport")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "Arrow")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "CurrentMonthRate")

    private val nullableInboxReportResponseAdapter: JsonAdapter<InboxReportResponse?> =
        moshi.adapter(InboxReportResponse::class.java, emptySet(), "inboxReport")

    private val nullableSentReportResponseAdapter: JsonAdapter<SentReportResponse?> =
        moshi.adapter(SentReportResponse::class.java, emptySet(), "sentReport")

    @Volatile
    private var constructorRef: Constructor<ReportsResponse>? = null

    /**
     * 37 is the length of "GeneratedJsonAdapter(ReportsResponse)": 21 + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ReportsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ReportsResponse {
        var arrow: Int? = null
        var currentMonthRate: Float? = null
        var inboxReport: InboxReportResponse? = null
        var sentReport: SentReportResponse? = null
        // Starts at -1 with every bit set. For input containing only Arrow and sentReport, the
        // mask becomes -1 and -2 and -9, which is -10. That leaves bits 1 and 2 set, so
        // CurrentMonthRate and inboxReport take their null defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here clears the bit as well, so an explicit null and an absent
                    // key both end as null only because the default is also null.
                    arrow = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4294967294L.toInt()
                }
                1 -> {
                    currentMonthRate = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 4294967293L.toInt()
                }
                2 -> {
                    inboxReport = nullableInboxReportResponseAdapter.fromJson(reader)
                    mask = mask and 4294967291L.toInt()
                }
                3 -> {
                    sentReport = nullableSentReportResponseAdapter.fromJson(reader)
                    mask = mask and 4294967287L.toInt()
                }
                -1 -> {
                    // Unrecognised keys and their values are skipped instead of causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Four property types, followed by the Int mask and DefaultConstructorMarker, identify the
        // synthetic constructor Kotlin generates for the default arguments.
        val localConstructor: Constructor<ReportsResponse> = constructorRef ?: ReportsResponse::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Float::class.javaObjectType,
            InboxReportResponse::class.java,
            SentReportResponse::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Set bits in mask make the constructor substitute defaults; the final null fills the
        // marker slot.
        return localConstructor.newInstance(
            arrow,
            currentMonthRate,
            inboxReport,
            sentReport,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ReportsResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, with the nested reports serialized by
        // their own adapters.
        writer.beginObject()
        writer.name("Arrow")
        nullableIntAdapter.toJson(writer, value.Arrow)
        writer.name("CurrentMonthRate")
        nullableFloatAdapter.toJson(writer, value.CurrentMonthRate)
        writer.name("inboxReport")
        nullableInboxReportResponseAdapter.toJson(writer, value.inboxReport)
        writer.name("sentReport")
        nullableSentReportResponseAdapter.toJson(writer, value.sentReport)
        writer.endObject()
    }
}
