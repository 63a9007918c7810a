/*
 * Converts EmployeeSignUpRequest to and from a JSON object whose keys are capitalised names such
 * as FireBaseToken, CountryID and StrPassword. Reading walks the object key by key and matches
 * each key against the options table. It keeps each value in a local, and records in a bit mask
 * which optional strings arrived. The object is then built through a reflectively found
 * constructor that takes that mask. Writing emits every key in a fixed order, using the same three
 * delegate adapters, and the only state kept between calls is the cached constructor.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmployeeSignUpRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployeeSignUpRequest>() {
    /**
     * The position of each name here is the index that selectName returns, so the numbered
     * branches in fromJson depend on this order; reordering one without the other puts values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("FireBaseToken", "ManagerCode",
        "CompanyName", "ProfileImage", "Name", "JobTitle", "CountryID", "PhoneNumber", "Email",
        "StrPassword")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "firebaseToken")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "managerCode")

    /**
     * CountryID is read as a primitive long to match the primitive long parameter of the
     * constructor looked up in fromJson.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "countryId")

    /**
     * Holds the reflective constructor after the first read, so the lookup cost is paid only once
     * per adapter instance.
     */
    @Volatile
    private var constructorRef: Constructor<EmployeeSignUpRequest>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("EmployeeSignUpRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): EmployeeSignUpRequest {
        var firebaseToken: String? = null
        var managerCode: String? = null
        var companyName: String? = null
        var profileImage: String? = null
        var fullName: String? = null
        var jobTitle: String? = null
        var countryId: Long? = null
        var phoneNumber: String? = null
        var email: String? = null
        var password: String? = null
        // Every bit starts set, meaning that constructor parameter takes its default; the branches
        // for optional keys clear their own bit (1 for ManagerCode, 2 for CompanyName, 3 for
        // ProfileImage). For example, JSON with only ManagerCode among the optional keys leaves
        // the mask at 0xfffffffd, so companyName and profileImage fall back to their defaults.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values; a key that appears
            // twice overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    firebaseToken = stringAdapter.fromJson(reader)
                    // An explicit null for a required key fails here inside the loop, while a key
                    // that is absent altogether is only reported after the loop through
                    // missingProperty.
                    if (firebaseToken == null) {
                        throw Util.unexpectedNull("firebaseToken", "FireBaseToken", reader)
                    }
                }
                1 -> {
                    managerCode = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared whenever the key is present, even with a null value, so
                    // an explicit null is passed instead of the default.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    profileImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    fullName = stringAdapter.fromJson(reader)
                    if (fullName == null) {
                        throw Util.unexpectedNull("fullName", "Name", reader)
                    }
                }
                5 -> {
                    jobTitle = stringAdapter.fromJson(reader)
                    if (jobTitle == null) {
                        throw Util.unexpectedNull("jobTitle", "JobTitle", reader)
                    }
                }
                6 -> {
                    countryId = longAdapter.fromJson(reader)
                    if (countryId == null) {
                        throw Util.unexpectedNull("countryId", "CountryID", reader)
                    }
                }
                7 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull("phoneNumber", "PhoneNumber", reader)
                    }
                }
                8 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "Email", reader)
                    }
                }
                9 -> {
                    password = stringAdapter.fromJson(reader)
                    if (password == null) {
                        throw Util.unexpectedNull("password", "StrPassword", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Concurrent first reads may each perform the lookup and store it; both store an
        // equivalent constructor, and later reads reuse the cached one.
        var constructor = constructorRef
        if (constructor == null) {
            // The parameter list is the ten properties in declaration order, then the int mask,
            // then the marker type that sets this constructor apart from the primary one; the
            // marker argument itself is passed as null.
            constructor = EmployeeSignUpRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Long::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
        }
        // Missing required keys are detected here in argument order, so when several are absent
        // only firebaseToken is named in the exception.
        return constructor.newInstance(
            firebaseToken ?: throw Util.missingProperty("firebaseToken", "FireBaseToken", reader),
            managerCode,
            companyName,
            profileImage,
            fullName ?: throw Util.missingProperty("fullName", "Name", reader),
            jobTitle ?: throw Util.missingProperty("jobTitle", "JobTitle", reader),
            countryId ?: throw Util.missingProperty("countryId", "CountryID", reader),
            phoneNumber ?: throw Util.missingProperty("phoneNumber", "PhoneNumber", reader),
            email ?: throw Util.missingProperty("email", "Email", reader),
            password ?: throw Util.missingProperty("password", "StrPassword", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: EmployeeSignUpRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written in this fixed order, whatever order they were read in; the
        // three optional strings go through the nullable adapter.
        writer.beginObject()
        writer.name("FireBaseToken")
        stringAdapter.toJson(writer, value.firebaseToken)
        writer.name("ManagerCode")
        nullableStringAdapter.toJson(writer, value.managerCode)
        writer.name("CompanyName")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("ProfileImage")
        nullableStringAdapter.toJson(writer, value.profileImage)
        writer.name("Name")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("JobTitle")
        stringAdapter.toJson(writer, value.jobTitle)
        writer.name("CountryID")
        longAdapter.toJson(writer, value.countryId)
        writer.name("PhoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("Email")
        stringAdapter.toJson(writer, value.email)
        writer.name("StrPassword")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }
}
