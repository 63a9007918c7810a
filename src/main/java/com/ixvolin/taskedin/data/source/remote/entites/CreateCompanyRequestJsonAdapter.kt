/*
 * Converts CreateCompanyRequest objects to and from JSON with Moshi, mapping each Kotlin property
 * to a server key such as FireBaseToken or StrPassword. fromJson reads the object once and sends
 * each key, by its index in options, to one of the shared per-type adapters. It also records in a
 * bitmask which defaulted parameters it saw. It then calls the class's synthetic default-argument
 * constructor, which is looked up by reflection once and cached, so optional fields that are
 * absent take their Kotlin defaults. Required fields that are absent or null stop parsing with an
 * exception built by Moshi's Util helpers, and toJson writes all fourteen keys in a fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateCompanyRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateCompanyRequest>() {

    /**
     * The position of each name here is the number selectName returns in fromJson, so any
     * reordering must be matched in the when branches. Keys not in this list yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "FireBaseToken", "Logo", "Name", "CategoryIds", "NumberOfEmployee", "OwnerPic",
        "OwnerName", "JobTitle", "CountryId", "PhoneNumber", "Email", "StrPassword",
        "IsAutomatedDailyReport", "PackageID"
    )

    /**
     * The field name passed here is only used by Moshi when reporting errors, so this one adapter
     * serves every non-null String field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "firebaseToken"
    )

    /**
     * Serves both optional strings, Logo and OwnerPic, and accepts a JSON null for either.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "companyLogo"
    )

    /**
     * Reads CategoryIds as a list of boxed Long, because a JVM List cannot hold primitive longs.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(),
        "companyFields"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "companyNoOfEmployees"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "countryId"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "isAutomatedDailyReport"
    )

    @Volatile
    private var constructorRef: Constructor<CreateCompanyRequest>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreateCompanyRequest)"
    }

    /**
     * Each local starts as null or a placeholder and is filled as keys arrive, in any order.
     * Construction only happens after endObject, when it is known which keys were present.
     */
    override fun fromJson(reader: JsonReader): CreateCompanyRequest {
        var firebaseToken: String? = null
        var companyLogo: String? = null
        var companyName: String? = null
        var companyFields: List<Long>? = null
        var companyNoOfEmployees: Int? = null
        var profileImage: String? = null
        var fullName: String? = null
        var jobTitle: String? = null
        var countryId: Long? = null
        var phoneNumber: String? = null
        var email: String? = null
        var password: String? = null
        // This starting value never reaches the object when IsAutomatedDailyReport is absent,
        // because bit 12 of mask then stays set and the constructor applies the property's own
        // default.
        var isAutomatedDailyReport: Boolean? = false
        var packageID = 0
        // A set bit i means constructor parameter i should take its default, and each optional
        // field clears its bit when it is read. Example: if only Logo and PackageID are present,
        // bits 1 and 13 are cleared, giving 0xFFFFDFFD, so OwnerPic and IsAutomatedDailyReport
        // still use their defaults.
        var mask: Int = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required fields reject an explicit JSON null right away, while a missing key is
                // only caught later, at construction.
                0 -> {
                    firebaseToken = stringAdapter.fromJson(reader)
                    if (firebaseToken == null) {
                        throw Util.unexpectedNull(
                            "firebaseToken",
                            "FireBaseToken", reader
                        )
                    }
                }
                // Clearing bit 1 marks companyLogo as supplied even when its value is null, so a
                // JSON null replaces the default rather than falling back to it.
                1 -> {
                    companyLogo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    companyName = stringAdapter.fromJson(reader)
                    if (companyName == null) {
                        throw Util.unexpectedNull("companyName", "Name", reader)
                    }
                }
                3 -> {
                    companyFields = listOfLongAdapter.fromJson(reader)
                    if (companyFields == null) {
                        throw Util.unexpectedNull("companyFields", "CategoryIds", reader)
                    }
                }
                4 -> {
                    companyNoOfEmployees = intAdapter.fromJson(reader)
                    if (companyNoOfEmployees == null) {
                        throw Util.unexpectedNull(
                            "companyNoOfEmployees",
                            "NumberOfEmployee", reader
                        )
                    }
                }
                5 -> {
                    profileImage = nullableStringAdapter.fromJson(reader)
                    // Bit 5 matches profileImage's place as the sixth constructor parameter.
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    fullName = stringAdapter.fromJson(reader)
                    if (fullName == null) {
                        throw Util.unexpectedNull("fullName", "OwnerName", reader)
                    }
                }
                7 -> {
                    jobTitle = stringAdapter.fromJson(reader)
                    if (jobTitle == null) {
                        throw Util.unexpectedNull("jobTitle", "JobTitle", reader)
                    }
                }
                8 -> {
                    countryId = longAdapter.fromJson(reader)
                    if (countryId == null) {
                        throw Util.unexpectedNull("countryId", "CountryId", reader)
                    }
                }
                9 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull("phoneNumber", "PhoneNumber", reader)
                    }
                }
                10 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "Email", reader)
                    }
                }
                11 -> {
                    password = stringAdapter.fromJson(reader)
                    if (password == null) {
                        throw Util.unexpectedNull("password", "StrPassword", reader)
                    }
                }
                12 -> {
                    isAutomatedDailyReport = booleanAdapter.fromJson(reader)
                    if (isAutomatedDailyReport == null) {
                        throw Util.unexpectedNull(
                            "isAutomatedDailyReport", "IsAutomatedDailyReport", reader
                        )
                    }
                    mask = mask and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    packageID = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("packageID", "PackageID", reader)
                    // packageID is a plain Int that starts at 0, yet this bit still decides
                    // whether that 0 or the constructor default ends up in the object.
                    mask = mask and 0xFFFFDFFF.toInt()
                }
            }
        }
        reader.endObject()
        // The parameter types follow the fourteen properties in order, then an Int for the mask
        // and the marker type, which together pick the synthetic constructor instead of the public
        // one. The result is stored in constructorRef for later calls.
        val localConstructor: Constructor<CreateCompanyRequest> = constructorRef
            ?: CreateCompanyRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply { constructorRef = this }
        // Missing required keys are reported here in argument order, so the error names the
        // earliest absent one in the parameter list. The final null fills the marker slot.
        return localConstructor.newInstance(
            firebaseToken ?: throw Util.missingProperty(
                "firebaseToken",
                "FireBaseToken", reader
            ),
            companyLogo,
            companyName ?: throw Util.missingProperty("companyName", "Name", reader),
            companyFields ?: throw Util.missingProperty("companyFields", "CategoryIds", reader),
            companyNoOfEmployees ?: throw Util.missingProperty(
                "companyNoOfEmployees", "NumberOfEmployee",
                reader
            ),
            profileImage,
            fullName ?: throw Util.missingProperty("fullName", "OwnerName", reader),
            jobTitle ?: throw Util.missingProperty("jobTitle", "JobTitle", reader),
            countryId ?: throw Util.missingProperty("countryId", "CountryId", reader),
            phoneNumber ?: throw Util.missingProperty("phoneNumber", "PhoneNumber", reader),
            email ?: throw Util.missingProperty("email", "Email", reader),
            password ?: throw Util.missingProperty("password", "StrPassword", reader),
            isAutomatedDailyReport,
            packageID,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Keys are written in the same order as options, and packageID reuses intAdapter with
     * NumberOfEmployee.
     */
    override fun toJson(writer: JsonWriter, value: CreateCompanyRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("FireBaseToken")
        stringAdapter.toJson(writer, value.firebaseToken)
        writer.name("Logo")
        nullableStringAdapter.toJson(writer, value.companyLogo)
        writer.name("Name")
        stringAdapter.toJson(writer, value.companyName)
        writer.name("CategoryIds")
        listOfLongAdapter.toJson(writer, value.companyFields)
        writer.name("NumberOfEmployee")
        intAdapter.toJson(writer, value.companyNoOfEmployees)
        writer.name("OwnerPic")
        nullableStringAdapter.toJson(writer, value.profileImage)
        writer.name("OwnerName")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("JobTitle")
        stringAdapter.toJson(writer, value.jobTitle)
        writer.name("CountryId")
        longAdapter.toJson(writer, value.countryId)
        writer.name("PhoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("Email")
        stringAdapter.toJson(writer, value.email)
        writer.name("StrPassword")
        stringAdapter.toJson(writer, value.password)
        writer.name("IsAutomatedDailyReport")
        booleanAdapter.toJson(writer, value.isAutomatedDailyReport)
        writer.name("PackageID")
        intAdapter.toJson(writer, value.packageID)
        writer.endObject()
    }
}
