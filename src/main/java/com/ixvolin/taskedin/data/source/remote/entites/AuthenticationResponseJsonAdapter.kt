/*
 * Maps a flat JSON object of 40 account, company and chat properties to AuthenticationResponse and
 * back. fromJson matches each name against options and decodes its value with one of seven shared
 * adapters chosen by the field's type. It builds the result only after the object closes. No field
 * is required, so absent or null ones stay null. toJson writes the same 40 names in the same order
 * as options with the same adapters, so both directions keep one key spelling. Keys that differ
 * from an option only in case are treated as unknown and skipped.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AuthenticationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthenticationResponse>() {
    /**
     * The position of each name is the number selectName returns and the number the when branches
     * in fromJson key on: "AccountID" is 7 and "NotificationCount" is 39. Inserting or reordering
     * a name shifts every later index, so the branches must be renumbered with it. Matching is
     * exact, so "ManagementEnNAME" must keep its casing.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "ChangePassword",
            "UserName",
            "Name",
            "Logo",
            "PhoneNumber",
            "AccessToken",
            "IsActivated",
            "AccountID",
            "ChatId",
            "ActivationCode",
            "AccountType",
            "MemberCode",
            "ManagerId",
            "Email",
            "IsLeader",
            "CompanyCode",
            "CompanyArName",
            "JobTitle",
            "JobDescription",
            "CompanyEnName",
            "OrderId",
            "ManagementId",
            "ManagementEnNAME",
            "ManagementArName",
            "DepartmentId",
            "DepartmentEnName",
            "DepartmentArName",
            "NumberOfEmployee",
            "CompanyID",
            "IsBusinessHead",
            "ProfileImage",
            "CompanyInformation",
            "IsAdmin",
            "IsUnderCompany",
            "CompanyCategories",
            "IsApproved",
            "SuperAdmin",
            "DisableNewChat",
            "ChatBackGround",
            "NotificationCount",
        )

    /**
     * One instance serves all eight Boolean properties. The "changePassword" argument does not
     * affect which JSON keys the adapter reads.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "changePassword",
        )

    /**
     * Shared by the eighteen String properties, and JSON null decodes to null without error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userName",
        )

    /**
     * Covers the five Long ID fields. Moshi reads them as whole numbers, so a value such as 12.5
     * makes decoding fail instead of being truncated.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "accountID",
        )

    /**
     * Used for accountType and notificationCount, where a fractional number or one outside the Int
     * range throws.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "accountType",
        )

    /**
     * Serves the five untyped properties. Moshi's Object adapter yields a Map, List, String,
     * Boolean or Double, so a JSON 3 is read as 3.0 and written back as 3.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(
            Any::class.java,
            emptySet(),
            "managementId",
        )

    /**
     * The nested object is decoded by whatever adapter Moshi resolves for CompanyInformation, and
     * JSON null gives null.
     */
    private val nullableCompanyInformationAdapter: JsonAdapter<CompanyInformation?> =
        moshi.adapter(
            CompanyInformation::class.java,
            emptySet(),
            "companyInformation",
        )

    /**
     * The declared element type keeps null entries inside the array during decoding. They are
     * removed only when the result is built.
     */
    private val nullableListOfNullableCompanyCategoryAdapter: JsonAdapter<List<CompanyCategory?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CompanyCategory::class.java),
            emptySet(),
            "companyCategories",
        )

    /**
     * 44 is 21 characters of "GeneratedJsonAdapter(", plus 22 of "AuthenticationResponse", plus 1
     * for ")".
     */
    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(").append("AuthenticationResponse").append(')')
        }

    /**
     * Reads one JSON object into local variables and then calls the constructor with all 40 named
     * arguments. Nothing is mandatory, so {} yields an instance whose properties are all null, and
     * a repeated key keeps its last value.
     */
    @Suppress("ComplexMethod", "DuplicateBranchesInSwitch", "LongMethod")
    override fun fromJson(reader: JsonReader): AuthenticationResponse {
        // Each local starts as null and is assigned only when its key appears, so a missing key
        // and an explicit JSON null end up the same.
        var changePassword: Boolean? = null
        var userName: String? = null
        var name: String? = null
        var logo: String? = null
        var phoneNumber: String? = null
        var accessToken: String? = null
        var isActivated: Boolean? = null
        var accountID: Long? = null
        var chatId: String? = null
        var activationCode: String? = null
        var accountType: Int? = null
        var memberCode: String? = null
        var managerId: Long? = null
        var email: String? = null
        var isLeader: Boolean? = null
        var companyCode: String? = null
        var companyArName: String? = null
        var jobTitle: String? = null
        var jobDescription: String? = null
        var companyEnName: String? = null
        var orderId: Long? = null
        var managementId: Any? = null
        var managementEnNAME: Any? = null
        var managementArName: Any? = null
        var departmentId: Long? = null
        var departmentEnName: String? = null
        var departmentArName: String? = null
        var numberOfEmployee: Any? = null
        var companyID: Long? = null
        var isBusinessHead: Boolean? = null
        var profileImage: String? = null
        var companyInformation: CompanyInformation? = null
        var isAdmin: Boolean? = null
        var isUnderCompany: Boolean? = null
        var companyCategories: List<CompanyCategory?>? = null
        var isApproved: Boolean? = null
        var superAdmin: Any? = null
        var disableNewChat: Boolean? = null
        var chatBackGround: String? = null
        var notificationCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A matched index sends the value to the adapter for that local's type. That adapter
            // consumes exactly one value, which leaves the reader at the next name or at the
            // closing brace.
            when (reader.selectName(options)) {
                // Unlike the required taskId in AssigneesRequest, a JSON null here is simply
                // stored and decoding goes on.
                0 -> changePassword = nullableBooleanAdapter.fromJson(reader)
                1 -> userName = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> logo = nullableStringAdapter.fromJson(reader)
                4 -> phoneNumber = nullableStringAdapter.fromJson(reader)
                5 -> accessToken = nullableStringAdapter.fromJson(reader)
                6 -> isActivated = nullableBooleanAdapter.fromJson(reader)
                7 -> accountID = nullableLongAdapter.fromJson(reader)
                8 -> chatId = nullableStringAdapter.fromJson(reader)
                9 -> activationCode = nullableStringAdapter.fromJson(reader)
                10 -> accountType = nullableIntAdapter.fromJson(reader)
                11 -> memberCode = nullableStringAdapter.fromJson(reader)
                12 -> managerId = nullableLongAdapter.fromJson(reader)
                13 -> email = nullableStringAdapter.fromJson(reader)
                14 -> isLeader = nullableBooleanAdapter.fromJson(reader)
                15 -> companyCode = nullableStringAdapter.fromJson(reader)
                16 -> companyArName = nullableStringAdapter.fromJson(reader)
                17 -> jobTitle = nullableStringAdapter.fromJson(reader)
                18 -> jobDescription = nullableStringAdapter.fromJson(reader)
                19 -> companyEnName = nullableStringAdapter.fromJson(reader)
                20 -> orderId = nullableLongAdapter.fromJson(reader)
                21 -> managementId = nullableAnyAdapter.fromJson(reader)
                22 -> managementEnNAME = nullableAnyAdapter.fromJson(reader)
                23 -> managementArName = nullableAnyAdapter.fromJson(reader)
                24 -> departmentId = nullableLongAdapter.fromJson(reader)
                25 -> departmentEnName = nullableStringAdapter.fromJson(reader)
                26 -> departmentArName = nullableStringAdapter.fromJson(reader)
                27 -> numberOfEmployee = nullableAnyAdapter.fromJson(reader)
                28 -> companyID = nullableLongAdapter.fromJson(reader)
                29 -> isBusinessHead = nullableBooleanAdapter.fromJson(reader)
                30 -> profileImage = nullableStringAdapter.fromJson(reader)
                31 -> companyInformation = nullableCompanyInformationAdapter.fromJson(reader)
                32 -> isAdmin = nullableBooleanAdapter.fromJson(reader)
                33 -> isUnderCompany = nullableBooleanAdapter.fromJson(reader)
                34 -> companyCategories = nullableListOfNullableCompanyCategoryAdapter.fromJson(reader)
                35 -> isApproved = nullableBooleanAdapter.fromJson(reader)
                36 -> superAdmin = nullableAnyAdapter.fromJson(reader)
                37 -> disableNewChat = nullableBooleanAdapter.fromJson(reader)
                38 -> chatBackGround = nullableStringAdapter.fromJson(reader)
                39 -> notificationCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1 without consuming the name, so skipName moves past it
                    // and skipValue discards the whole value, including any nested objects and
                    // arrays.
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so that an enclosing adapter finds the reader just after
        // this object's closing brace.
        reader.endObject()
        // Only companyCategories is changed on the way in: filterNotNull turns [a, null, b] into
        // [a, b], while a missing or null array stays null rather than becoming empty.
        return AuthenticationResponse(
            changePassword = changePassword,
            userName = userName,
            name = name,
            logo = logo,
            phoneNumber = phoneNumber,
            accessToken = accessToken,
            isActivated = isActivated,
            accountID = accountID,
            chatId = chatId,
            activationCode = activationCode,
            accountType = accountType,
            memberCode = memberCode,
            managerId = managerId,
            email = email,
            isLeader = isLeader,
            companyCode = companyCode,
            companyArName = companyArName,
            jobTitle = jobTitle,
            jobDescription = jobDescription,
            companyEnName = companyEnName,
            orderId = orderId,
            managementId = managementId,
            managementEnNAME = managementEnNAME,
            managementArName = managementArName,
            departmentId = departmentId,
            departmentEnName = departmentEnName,
            departmentArName = departmentArName,
            numberOfEmployee = numberOfEmployee,
            companyID = companyID,
            isBusinessHead = isBusinessHead,
            profileImage = profileImage,
            companyInformation = companyInformation,
            isAdmin = isAdmin,
            isUnderCompany = isUnderCompany,
            companyCategories = companyCategories?.filterNotNull(),
            isApproved = isApproved,
            superAdmin = superAdmin,
            disableNewChat = disableNewChat,
            chatBackGround = chatBackGround,
            notificationCount = notificationCount,
        )
    }

    /**
     * Writes every one of the 40 names, including those whose value is null. Whether those appear
     * as JSON null or are left out depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AuthenticationResponse?) {
        // A null object is rejected here. Wrapping this adapter with nullSafe() writes JSON null
        // for it instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The names below repeat the strings in options character for character, so output from
        // this method is read back by fromJson with every field matched.
        writer.beginObject()
        writer.name("ChangePassword")
        nullableBooleanAdapter.toJson(writer, value.changePassword)
        writer.name("UserName")
        nullableStringAdapter.toJson(writer, value.userName)
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("Logo")
        nullableStringAdapter.toJson(writer, value.logo)
        writer.name("PhoneNumber")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("AccessToken")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("IsActivated")
        nullableBooleanAdapter.toJson(writer, value.isActivated)
        writer.name("AccountID")
        nullableLongAdapter.toJson(writer, value.accountID)
        writer.name("ChatId")
        nullableStringAdapter.toJson(writer, value.chatId)
        writer.name("ActivationCode")
        nullableStringAdapter.toJson(writer, value.activationCode)
        writer.name("AccountType")
        nullableIntAdapter.toJson(writer, value.accountType)
        writer.name("MemberCode")
        nullableStringAdapter.toJson(writer, value.memberCode)
        writer.name("ManagerId")
        nullableLongAdapter.toJson(writer, value.managerId)
        writer.name("Email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("IsLeader")
        nullableBooleanAdapter.toJson(writer, value.isLeader)
        writer.name("CompanyCode")
        nullableStringAdapter.toJson(writer, value.companyCode)
        writer.name("CompanyArName")
        nullableStringAdapter.toJson(writer, value.companyArName)
        writer.name("JobTitle")
        nullableStringAdapter.toJson(writer, value.jobTitle)
        writer.name("JobDescription")
        nullableStringAdapter.toJson(writer, value.jobDescription)
        writer.name("CompanyEnName")
        nullableStringAdapter.toJson(writer, value.companyEnName)
        writer.name("OrderId")
        nullableLongAdapter.toJson(writer, value.orderId)
        writer.name("ManagementId")
        // The untyped fields are written with the runtime type they hold, so a Map becomes a JSON
        // object and a Double becomes a number.
        nullableAnyAdapter.toJson(writer, value.managementId)
        writer.name("ManagementEnNAME")
        nullableAnyAdapter.toJson(writer, value.managementEnNAME)
        writer.name("ManagementArName")
        nullableAnyAdapter.toJson(writer, value.managementArName)
        writer.name("DepartmentId")
        nullableLongAdapter.toJson(writer, value.departmentId)
        writer.name("DepartmentEnName")
        nullableStringAdapter.toJson(writer, value.departmentEnName)
        writer.name("DepartmentArName")
        nullableStringAdapter.toJson(writer, value.departmentArName)
        writer.name("NumberOfEmployee")
        nullableAnyAdapter.toJson(writer, value.numberOfEmployee)
        writer.name("CompanyID")
        nullableLongAdapter.toJson(writer, value.companyID)
        writer.name("IsBusinessHead")
        nullableBooleanAdapter.toJson(writer, value.isBusinessHead)
        writer.name("ProfileImage")
        nullableStringAdapter.toJson(writer, value.profileImage)
        writer.name("CompanyInformation")
        // The nested object is written by the same CompanyInformation adapter that fromJson uses,
        // which keeps its format symmetric.
        nullableCompanyInformationAdapter.toJson(writer, value.companyInformation)
        writer.name("IsAdmin")
        nullableBooleanAdapter.toJson(writer, value.isAdmin)
        writer.name("IsUnderCompany")
        nullableBooleanAdapter.toJson(writer, value.isUnderCompany)
        writer.name("CompanyCategories")
        // The list goes through the same adapter that decoded it, so each element is written with
        // the CompanyCategory adapter.
        nullableListOfNullableCompanyCategoryAdapter.toJson(writer, value.companyCategories)
        writer.name("IsApproved")
        nullableBooleanAdapter.toJson(writer, value.isApproved)
        writer.name("SuperAdmin")
        nullableAnyAdapter.toJson(writer, value.superAdmin)
        writer.name("DisableNewChat")
        nullableBooleanAdapter.toJson(writer, value.disableNewChat)
        writer.name("ChatBackGround")
        nullableStringAdapter.toJson(writer, value.chatBackGround)
        writer.name("NotificationCount")
        nullableIntAdapter.toJson(writer, value.notificationCount)
        // Closing the object here balances beginObject. Any writer left with an open object would
        // produce incomplete JSON.
        writer.endObject()
    }
}
