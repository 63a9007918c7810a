/*
 * Converts JoiningEmployeeResponse objects to and from JSON objects keyed by the 28 capitalized
 * names in options. fromJson reads keys in any order into local variables. It uses three shared
 * Moshi adapters for nullable String, Int and Boolean values, and records each key it saw as a
 * cleared bit in mask0. It then builds the object through a reflected constructor that also takes
 * that mask and a marker argument. toJson writes every property back under the same keys, in the
 * fixed order of the options list. The constructor lookup happens on the first fromJson call, and
 * the result is kept in constructorRef for later calls.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to obtain the three value adapters in its initializers; no
 * reference to moshi itself is kept.
 */
class JoiningEmployeeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JoiningEmployeeResponse>() {
    @Volatile
    private var constructorRef: Constructor<JoiningEmployeeResponse>? = null

    /**
     * Each name's position here is the index selectName returns, the branch taken in fromJson and
     * the bit cleared in mask0; for example, CompanyName is index 3, so its branch clears bit 3.
     * Adding, removing or reordering a name means renumbering those branches and bits to match the
     * constructor's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AccessToken", "AccountId", "CompanyId",
                "CompanyName", "CountryId", "CountryName", "CreationDate", "DepartmentEnName", "DepartmentId",
                "EmpEmail", "EmpName", "FinalResponseMessage", "IsActive", "IsAdmin", "IsApproved", "IsBussinessHead",
                "IsHasAccess", "IsSuperAdmin", "JobDesc", "JobTitle", "ManagerCode", "ManagerId", "ManagerName",
                "MemberCode", "NewPhoneNumber", "PhoneNumber", "ProfileImage", "UserName")

    /**
     * One adapter serves every String property; because its type is String?, a JSON null is
     * returned as null instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
                moshi.adapter<String?>(String::class.java, emptySet(), "AccessToken")

    /**
     * Shared by AccountId and CompanyId; the boxed Integer type lets a JSON null yield null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
                moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "AccountId")

    /**
     * Shared by the six Is flags; the boxed Boolean type lets a JSON null map to null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
                moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "IsActive")

    /**
     * Returns a fixed label naming the target type, which is what appears when the adapter itself
     * is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "JoiningEmployeeResponse" + ")"
    }

    /**
     * Consumes exactly one JSON object from reader; any other token at the start makes beginObject
     * throw. A key that appears twice is read twice, and the later value wins because each branch
     * overwrites its local. Missing keys never cause an error here: they leave their bit set, so
     * the constructor uses the property's default.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): JoiningEmployeeResponse {
        // Locals start as null, so a null here does not show whether the key was absent; that is
        // why mask0 is tracked separately.
        var AccessToken: String? = null
        var AccountId: Int? = null
        var CompanyId: Int? = null
        var CompanyName: String? = null
        var CountryId: String? = null
        var CountryName: String? = null
        var CreationDate: String? = null
        var DepartmentEnName: String? = null
        var DepartmentId: String? = null
        var EmpEmail: String? = null
        var EmpName: String? = null
        var FinalResponseMessage: String? = null
        var IsActive: Boolean? = null
        var IsAdmin: Boolean? = null
        var IsApproved: Boolean? = null
        var IsBussinessHead: Boolean? = null
        var IsHasAccess: Boolean? = null
        var IsSuperAdmin: Boolean? = null
        var JobDesc: String? = null
        var JobTitle: String? = null
        var ManagerCode: String? = null
        var ManagerId: String? = null
        var ManagerName: String? = null
        var MemberCode: String? = null
        var NewPhoneNumber: String? = null
        var PhoneNumber: String? = null
        var ProfileImage: String? = null
        var UserName: String? = null
        // Each cleared bit marks a property read from JSON; set bits make the constructor use the default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 when
            // the key is not listed.
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the property receives null
                    // rather than its default.
                    AccessToken = this.nullableStringAdapter.fromJson(reader)
                    // Example: a body with only AccessToken and IsActive clears bits 0 and 12,
                    // taking mask0 from -1 to -2 and then to -4098; every other property then
                    // takes its default.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    AccountId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    CompanyId = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    CompanyName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    CountryId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    CountryName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    CreationDate = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    DepartmentEnName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    DepartmentId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    EmpEmail = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    EmpName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    FinalResponseMessage = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    IsActive = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    IsAdmin = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    IsApproved = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    IsBussinessHead = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    IsHasAccess = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    IsSuperAdmin = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    JobDesc = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    JobTitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    ManagerCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    ManagerId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    ManagerName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    MemberCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    NewPhoneNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    PhoneNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    ProfileImage = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                // UserName uses bit 27, the last of the 28; bits 28 to 31 are never cleared, and
                // the whole mask fits the single Int parameter.
                27 -> {
                    UserName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                -1 -> {
                    // Unknown keys are dropped: the name and its whole value, nested objects or
                    // arrays included, are skipped so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {}
            }
        }
        // Closes the object so the reader is left just past it before construction; a malformed
        // end makes this throw instead of returning a partial result.
        reader.endObject()
        // The parameter types are the 28 property types in declaration order, followed by the Int
        // mask and the marker type. If they do not match a declared constructor exactly,
        // getDeclaredConstructor throws NoSuchMethodException. Int and Boolean use boxed types
        // because those properties are nullable.
        val localConstructor: Constructor<JoiningEmployeeResponse> = this.constructorRef
            ?: JoiningEmployeeResponse::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the same order as the parameter types, then mask0, then null for the
        // marker. For each set bit in mask0, the constructor ignores the passed argument and
        // computes the property's default instead.
        return localConstructor.newInstance(
            AccessToken,
            AccountId,
            CompanyId,
            CompanyName,
            CountryId,
            CountryName,
            CreationDate,
            DepartmentEnName,
            DepartmentId,
            EmpEmail,
            EmpName,
            FinalResponseMessage,
            IsActive,
            IsAdmin,
            IsApproved,
            IsBussinessHead,
            IsHasAccess,
            IsSuperAdmin,
            JobDesc,
            JobTitle,
            ManagerCode,
            ManagerId,
            ManagerName,
            MemberCode,
            NewPhoneNumber,
            PhoneNumber,
            ProfileImage,
            UserName,
            mask0,
            null,
        )
    }

    /**
     * Writes one JSON object with all 28 keys in options order, whichever of them were present
     * when the value was read.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: JoiningEmployeeResponse?) {
        // A null value is rejected; callers that must write null should use the adapter returned
        // by nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties go to the nullable adapters, which write JSON null; whether the key is
        // then kept or dropped depends on the writer's serializeNulls setting.
        writer.name("AccessToken")
        this.nullableStringAdapter.toJson(writer, value.AccessToken)
        writer.name("AccountId")
        this.nullableIntAdapter.toJson(writer, value.AccountId)
        writer.name("CompanyId")
        this.nullableIntAdapter.toJson(writer, value.CompanyId)
        writer.name("CompanyName")
        this.nullableStringAdapter.toJson(writer, value.CompanyName)
        writer.name("CountryId")
        this.nullableStringAdapter.toJson(writer, value.CountryId)
        writer.name("CountryName")
        this.nullableStringAdapter.toJson(writer, value.CountryName)
        writer.name("CreationDate")
        this.nullableStringAdapter.toJson(writer, value.CreationDate)
        writer.name("DepartmentEnName")
        this.nullableStringAdapter.toJson(writer, value.DepartmentEnName)
        writer.name("DepartmentId")
        this.nullableStringAdapter.toJson(writer, value.DepartmentId)
        writer.name("EmpEmail")
        this.nullableStringAdapter.toJson(writer, value.EmpEmail)
        writer.name("EmpName")
        this.nullableStringAdapter.toJson(writer, value.EmpName)
        writer.name("FinalResponseMessage")
        this.nullableStringAdapter.toJson(writer, value.FinalResponseMessage)
        writer.name("IsActive")
        this.nullableBooleanAdapter.toJson(writer, value.IsActive)
        writer.name("IsAdmin")
        this.nullableBooleanAdapter.toJson(writer, value.IsAdmin)
        writer.name("IsApproved")
        this.nullableBooleanAdapter.toJson(writer, value.IsApproved)
        writer.name("IsBussinessHead")
        this.nullableBooleanAdapter.toJson(writer, value.IsBussinessHead)
        writer.name("IsHasAccess")
        this.nullableBooleanAdapter.toJson(writer, value.IsHasAccess)
        writer.name("IsSuperAdmin")
        this.nullableBooleanAdapter.toJson(writer, value.IsSuperAdmin)
        writer.name("JobDesc")
        this.nullableStringAdapter.toJson(writer, value.JobDesc)
        writer.name("JobTitle")
        this.nullableStringAdapter.toJson(writer, value.JobTitle)
        writer.name("ManagerCode")
        this.nullableStringAdapter.toJson(writer, value.ManagerCode)
        writer.name("ManagerId")
        this.nullableStringAdapter.toJson(writer, value.ManagerId)
        writer.name("ManagerName")
        this.nullableStringAdapter.toJson(writer, value.ManagerName)
        writer.name("MemberCode")
        this.nullableStringAdapter.toJson(writer, value.MemberCode)
        writer.name("NewPhoneNumber")
        this.nullableStringAdapter.toJson(writer, value.NewPhoneNumber)
        writer.name("PhoneNumber")
        this.nullableStringAdapter.toJson(writer, value.PhoneNumber)
        writer.name("ProfileImage")
        this.nullableStringAdapter.toJson(writer, value.ProfileImage)
        writer.name("UserName")
        this.nullableStringAdapter.toJson(writer, value.UserName)
        // Closes the object opened above; each name call must be followed by exactly one value for
        // the writer to accept this.
        writer.endObject()
    }
}
