/*
 * Converts between a JSON object and RemoteUserInfo through Moshi, reading eleven capitalised keys
 * and writing the same keys back in a fixed order. fromJson collects each known key's value into a
 * local variable and records in a bit mask which keys were seen. It then builds the object through
 * the Kotlin default-argument constructor, found by reflection and cached in constructorRef.
 * Absent keys keep the class's declared defaults, while keys sent as JSON null pass null. toJson
 * is the reverse path and needs a non-null value.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteUserInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteUserInfo>() {
    /**
     * Key order fixes the index selectName returns, so it must match the when branches in fromJson
     * and the mask bit each branch clears; reordering one without the others puts values into the
     * wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "CompanyName",
            "UserStateInfo",
            "Email",
            "AccountId",
            "Jobdesc",
            "ProfileImage",
            "PhoneNumber",
            "TotalRate",
            "JobTitle",
            "DepartName",
            "Name",
        )

    /**
     * One String adapter is reused for all nine String fields, not just CompanyName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "CompanyName")

    private val nullableUserStateInformationAdapter: JsonAdapter<UserStateInformation?> =
        moshi.adapter(UserStateInformation::class.java, emptySet(), "UserStateInfo")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "TotalRate")

    @Volatile
    private var constructorRef: Constructor<RemoteUserInfo>? = null

    /**
     * Capacity 36 equals the length of "GeneratedJsonAdapter(RemoteUserInfo)": 21 + 14 + 1
     * characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RemoteUserInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteUserInfo {
        var companyName: String? = null
        var userStateInfo: UserStateInformation? = null
        var email: String? = null
        var accountId: String? = null
        var jobdesc: String? = null
        var profileImage: String? = null
        var phoneNumber: String? = null
        var totalRate: Double? = null
        var jobTitle: String? = null
        var departName: String? = null
        var name: String? = null
        // Starts with all 32 bits set, meaning every constructor parameter takes its default, and
        // each matched key clears its own bit. For example, input with only CompanyName and Email
        // gives -1 and -2 and -5, which is -6, so bits 0 and 2 are clear and the other nine
        // parameters use their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. A JSON null still clears the bit, so
            // the field becomes null rather than its default.
            when (reader.selectName(options)) {
                0 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    // 4294967294L.toInt() is -2, which is all ones except bit 0; each later branch
                    // uses the constant that clears the bit matching its index.
                    mask = mask and 4294967294L.toInt()
                }
                1 -> {
                    userStateInfo = nullableUserStateInformationAdapter.fromJson(reader)
                    mask = mask and 4294967293L.toInt()
                }
                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294967291L.toInt()
                }
                3 -> {
                    accountId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294967287L.toInt()
                }
                4 -> {
                    jobdesc = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294967279L.toInt()
                }
                5 -> {
                    profileImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294967263L.toInt()
                }
                6 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294967231L.toInt()
                }
                7 -> {
                    totalRate = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 4294967167L.toInt()
                }
                8 -> {
                    jobTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294967039L.toInt()
                }
                9 -> {
                    departName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294966783L.toInt()
                }
                10 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4294966271L.toInt()
                }
                -1 -> {
                    // selectName returns -1 for a key not in options. The name and its whole
                    // value, nested objects included, are skipped, so unknown fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The eleven property types, followed by an Int mask and the DefaultConstructorMarker,
        // select the synthetic constructor that Kotlin generates for default arguments.
        val localConstructor: Constructor<RemoteUserInfo> = constructorRef ?: RemoteUserInfo::class.java.getDeclaredConstructor(
            String::class.java,
            UserStateInformation::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Double::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Passing mask makes the constructor use the declared default for every parameter whose
        // bit is still set, ignoring the null placeholder in that slot; the trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            companyName,
            userStateInfo,
            email,
            accountId,
            jobdesc,
            profileImage,
            phoneNumber,
            totalRate,
            jobTitle,
            departName,
            name,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: RemoteUserInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its key in a fixed order, and null properties are handed
        // to the nullable adapters rather than left out here.
        writer.beginObject()
        writer.name("CompanyName")
        nullableStringAdapter.toJson(writer, value.CompanyName)
        writer.name("UserStateInfo")
        nullableUserStateInformationAdapter.toJson(writer, value.UserStateInfo)
        writer.name("Email")
        nullableStringAdapter.toJson(writer, value.Email)
        writer.name("AccountId")
        nullableStringAdapter.toJson(writer, value.AccountId)
        writer.name("Jobdesc")
        nullableStringAdapter.toJson(writer, value.Jobdesc)
        writer.name("ProfileImage")
        nullableStringAdapter.toJson(writer, value.ProfileImage)
        writer.name("PhoneNumber")
        nullableStringAdapter.toJson(writer, value.PhoneNumber)
        writer.name("TotalRate")
        nullableDoubleAdapter.toJson(writer, value.TotalRate)
        writer.name("JobTitle")
        nullableStringAdapter.toJson(writer, value.JobTitle)
        writer.name("DepartName")
        nullableStringAdapter.toJson(writer, value.DepartName)
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value.Name)
        writer.endObject()
    }
}
