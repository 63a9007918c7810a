/*
 * Reads and writes CompanyProfileResponse as a flat JSON object whose keys match the property
 * names exactly, including the lower-case stuffCount. Each key is matched by its position in
 * options and handed to a per-type delegate adapter that is obtained from Moshi once, at
 * construction. Several properties of one type share a delegate. Reading fills local variables and
 * calls the primary constructor only after the closing brace, while writing emits all sixteen keys
 * in the same fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "UNCHECKED_CAST")
class CompanyProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyProfileResponse>() {

    /**
     * Order matters: selectName returns the index of the matched name, and the when branches in
     * fromJson rely on these exact positions, so inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "BusinessHead", "Categories", "CompanyArName", "CompanyCode",
        "CompanyEnName", "CompanyID", "CompanyLogo", "CountryArName", "CountryEnName",
        "CountryId", "Departments", "HREmail", "IsAutomatedDailyReport", "NumberOfEmployee",
        "stuffCount", "UserAdmins"
    )

    /**
     * Each delegate is resolved once here, so a type Moshi cannot adapt fails when this adapter is
     * created, not when a response is parsed.
     */
    private val nullableBusinessHeadAdapter: JsonAdapter<BusinessHead?> =
        moshi.adapter(BusinessHead::class.java, kotlin.collections.emptySet(), "BusinessHead")

    /**
     * Types.newParameterizedType builds List<Category> at runtime, so Moshi picks a collection
     * adapter that reads each element with the Category adapter.
     */
    private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Category::class.java),
        kotlin.collections.emptySet(), "Categories"
    )

    /**
     * Shared by all seven String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "CompanyArName")

    /**
     * javaObjectType requests the boxed Long, whose adapter decodes JSON null to null, whereas the
     * primitive long adapter rejects null; it is shared by CompanyID and CountryId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, kotlin.collections.emptySet(), "CompanyID")

    private val nullableListOfRemoteDepartmentAdapter: JsonAdapter<List<RemoteDepartment>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            RemoteDepartment::class.java
        ), kotlin.collections.emptySet(), "Departments"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "IsAutomatedDailyReport")

    /**
     * Shared by NumberOfEmployee and stuffCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "NumberOfEmployee")

    private val nullableListOfUserAdminAdapter: JsonAdapter<List<UserAdmin>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, UserAdmin::class.java),
        kotlin.collections.emptySet(), "UserAdmins"
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"CompanyProfileResponse"})"

    override fun fromJson(reader: JsonReader): CompanyProfileResponse {
        // Locals start as null, so a key missing from the JSON leaves its property null.
        var businessHead: BusinessHead? = null
        var categories: List<Category>? = null
        var companyArName: String? = null
        var companyCode: String? = null
        var companyEnName: String? = null
        var companyID: Long? = null
        var companyLogo: String? = null
        var countryArName: String? = null
        var countryEnName: String? = null
        var countryId: Long? = null
        var departments: List<RemoteDepartment>? = null
        var hREmail: String? = null
        var isAutomatedDailyReport: Boolean? = null
        var numberOfEmployee: Int? = null
        var stuffCount: Int? = null
        var userAdmins: List<UserAdmin>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra fields from the server do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // If a key repeats, the later value overwrites the earlier one.
                0 -> businessHead = nullableBusinessHeadAdapter.fromJson(reader)
                1 -> categories = nullableListOfCategoryAdapter.fromJson(reader)
                2 -> companyArName = nullableStringAdapter.fromJson(reader)
                3 -> companyCode = nullableStringAdapter.fromJson(reader)
                4 -> companyEnName = nullableStringAdapter.fromJson(reader)
                5 -> companyID = nullableLongAdapter.fromJson(reader)
                6 -> companyLogo = nullableStringAdapter.fromJson(reader)
                7 -> countryArName = nullableStringAdapter.fromJson(reader)
                8 -> countryEnName = nullableStringAdapter.fromJson(reader)
                9 -> countryId = nullableLongAdapter.fromJson(reader)
                10 -> departments = nullableListOfRemoteDepartmentAdapter.fromJson(reader)
                11 -> hREmail = nullableStringAdapter.fromJson(reader)
                12 -> isAutomatedDailyReport = nullableBooleanAdapter.fromJson(reader)
                13 -> numberOfEmployee = nullableIntAdapter.fromJson(reader)
                14 -> stuffCount = nullableIntAdapter.fromJson(reader)
                15 -> userAdmins = nullableListOfUserAdminAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments are positional and must stay in the constructor's declaration order; many
        // share a type, so swapping two would still compile.
        return CompanyProfileResponse(
            businessHead, categories, companyArName, companyCode, companyEnName, companyID,
            companyLogo, countryArName, countryEnName, countryId, departments, hREmail,
            isAutomatedDailyReport, numberOfEmployee, stuffCount, userAdmins
        )
    }

    override fun toJson(writer: JsonWriter, value: CompanyProfileResponse?) {
        // A null response is rejected here; wrapping this adapter with nullSafe() writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties still go through their delegate, and whether their key then appears
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("BusinessHead")
        nullableBusinessHeadAdapter.toJson(writer, value.BusinessHead)
        writer.name("Categories")
        nullableListOfCategoryAdapter.toJson(writer, value.Categories)
        writer.name("CompanyArName")
        nullableStringAdapter.toJson(writer, value.CompanyArName)
        writer.name("CompanyCode")
        nullableStringAdapter.toJson(writer, value.CompanyCode)
        writer.name("CompanyEnName")
        nullableStringAdapter.toJson(writer, value.CompanyEnName)
        writer.name("CompanyID")
        nullableLongAdapter.toJson(writer, value.CompanyID)
        writer.name("CompanyLogo")
        nullableStringAdapter.toJson(writer, value.CompanyLogo)
        writer.name("CountryArName")
        nullableStringAdapter.toJson(writer, value.CountryArName)
        writer.name("CountryEnName")
        nullableStringAdapter.toJson(writer, value.CountryEnName)
        writer.name("CountryId")
        nullableLongAdapter.toJson(writer, value.CountryId)
        writer.name("Departments")
        nullableListOfRemoteDepartmentAdapter.toJson(writer, value.Departments)
        writer.name("HREmail")
        nullableStringAdapter.toJson(writer, value.HREmail)
        writer.name("IsAutomatedDailyReport")
        nullableBooleanAdapter.toJson(writer, value.IsAutomatedDailyReport)
        writer.name("NumberOfEmployee")
        nullableIntAdapter.toJson(writer, value.NumberOfEmployee)
        writer.name("stuffCount")
        nullableIntAdapter.toJson(writer, value.stuffCount)
        writer.name("UserAdmins")
        nullableListOfUserAdminAdapter.toJson(writer, value.UserAdmins)
        writer.endObject()
    }
}
