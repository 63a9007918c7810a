// Stand-in for the app's backend REST API: sign-up/login, company, departments, employees, profile, files.
package standin.backend

import standin.chat.ChatFunctionsStandIn

fun Router.accountRoutes() {
    // ------------------------------------------------------------ authentication (no token needed)
    add("POST", "getApplicationConfigrations", auth = false) { mapOf("Id" to 1L, "ShowForgetPasswordBtn" to true) }

    add("POST", "CreateCompany", auth = false) {
        val b = body
        val name = b.reqStr("Name")
        val categories = b.longs("CategoryIds") ?: fail(Code.UnCompleteParamter, "CategoryIds is required")
        if (categories.any { id -> store.seedCategories.none { it.first == id } }) fail(Code.BadData, "Unknown company field in CategoryIds")
        val band = b.reqLong("NumberOfEmployee").toInt().also { if (it !in 1..5) fail(Code.BadData, "NumberOfEmployee must be 1..5") }
        val country = country(b.reqLong("CountryId"))
        val phone = b.reqStr("PhoneNumber"); val email = b.reqStr("Email"); val password = b.reqStr("StrPassword")
        val ownerName = b.reqStr("OwnerName"); val job = b.reqStr("JobTitle")
        if (store.findCompany(name) != null) fail(Code.IsExist, "A company named $name already exists")
        val c = Company(store.nextId(), name, name, store.newCode("C"), country, band, categories,
            store.imageField(b.str("Logo"), "Logo"), b.bool("IsAutomatedDailyReport") ?: false, b.long("PackageID")?.toInt() ?: 1, now())
        store.companies[c.id] = c
        val dep = Department(store.nextId(), c.id, "General", 0, now()).also { store.departments[it.id] = it }
        val owner = User(store.nextId(), c.id, ownerName, phone, email, password, job, country, store.imageField(b.str("OwnerPic"), "OwnerPic"),
            null, dep.id, store.newCode("M"), isAdmin = true, isBusinessHead = true, status = Join.APPROVED, createdAt = now())
        store.users[owner.id] = owner
        dep.managerId = owner.id
        login(owner, b.str("FireBaseToken"))
    }

    add("POST", "mainSignUp", auth = false) {
        val b = body
        val employee = !b.str("CompanyName").isNullOrBlank() || !b.str("ManagerCode").isNullOrBlank()
        val name = b.reqStr("Name"); val job = b.reqStr("JobTitle"); val country = country(b.reqLong("CountryID"))
        val phone = b.reqStr("PhoneNumber"); val email = b.reqStr("Email"); val password = b.reqStr("StrPassword")
        if (!employee) {
            if (store.users.values.any { it.isChat && it.phone == phone }) fail(Code.NumberIsExist, "Phone number $phone is already registered")
            val u = User(store.nextId(), CHAT_COMPANY, name, phone, email, password, job, country, store.imageField(b.str("ProfileImage"), "ProfileImage"),
                null, null, store.newCode("M"), isAdmin = false, isBusinessHead = false, status = Join.APPROVED, createdAt = now())
            store.users[u.id] = u
            return@add login(u, b.str("FireBaseToken"))
        }
        val managerCode = b.str("ManagerCode")?.takeIf { it.isNotBlank() }
        val byCode = managerCode?.let { code -> store.users.values.firstOrNull { it.memberCode.equals(code.trim(), true) && !it.isChat } }
        val company = b.str("CompanyName")?.takeIf { it.isNotBlank() }?.let { store.findCompany(it) ?: fail(Code.NotExist, "Company $it was not found") }
            ?: store.companies[byCode?.companyId] ?: fail(Code.NotExist, "Manager code $managerCode was not found")
        if (managerCode != null && byCode?.companyId != company.id) fail(Code.NotExist, "Manager code $managerCode was not found in ${company.enName}")
        val manager = byCode ?: store.businessHead(company.id) ?: fail(Code.ServerError, "Company has no business head")
        val inCompany = store.users.values.filter { it.companyId == company.id && it.status != Join.REJECTED }
        if (inCompany.any { it.phone == phone }) fail(Code.NumberIsExist, "Phone number $phone is already registered in ${company.enName}")
        if (inCompany.any { it.email.equals(email, true) }) fail(Code.EmailIsExist, "Email $email is already registered in ${company.enName}")
        val u = User(store.nextId(), company.id, name, phone, email, password, job, country, store.imageField(b.str("ProfileImage"), "ProfileImage"),
            manager.id, manager.departmentId, store.newCode("M"), isAdmin = false, isBusinessHead = false, status = Join.PENDING, createdAt = now())
        store.users[u.id] = u
        message = "Your request to join ${company.enName} is waiting for approval"
        login(u, b.str("FireBaseToken"), recordLogin = false)
    }

    add("POST", "mainLogin", auth = false) {
        val b = body
        val phone = b.reqStr("PhoneNumber"); val password = b.reqStr("Password")
        val u = findAccount(b.str("CompanyName"), phone)
        when {
            password == u.password -> {}
            password == u.tempPassword -> fail(Code.ChangingPasswordRequired, "Logged in with a temporary password; set a new password")
            else -> fail(Code.AuthorizationFailed, "Wrong phone number or password")
        }
        when (u.status) {
            Join.PENDING -> fail(Code.WaitingForApproveLogin, "Your join request is waiting for approval")
            Join.REJECTED -> fail(Code.RejectedLogin, "Your join request was rejected")
            Join.APPROVED -> login(u, b.str("FireBaseToken"))
        }
    }

    add("POST", "mainForgetPassword", auth = false) {
        val u = findAccount(body.str("CompanyName"), body.reqStr("PhoneNumber"))
        u.tempPassword = (100000..999999).random().toString()
        println("[backend stand-in] temporary password for ${u.phone}: ${u.tempPassword}")
        message = "A temporary password was sent"
        // No SMS here: the temporary password travels back in Data (the app ignores it).
        mapOf("TemporaryPassword" to u.tempPassword)
    }

    add("POST", "mainChangePassword", auth = false) {
        val b = body
        val u = findAccount(b.str("CompanyName"), b.reqStr("PhoneNumber"))
        val given = b.reqStr("GeneratedPassword")
        if (given != u.tempPassword && given != u.password) fail(Code.AuthorizationFailed, "The temporary password is wrong")
        u.password = b.reqStr("StrPassword"); u.tempPassword = null
        true
    }

    add("POST", "USer/SignOut") {
        header("Authorization")!!.substring(7).trim().let { store.tokens.remove(it) }
        true
    }

    add("GET", "User/ChangeUserLanguage") {
        me.language = query["userlanguage"]?.takeIf { it.isNotBlank() } ?: fail(Code.UnCompleteParamter, "userLanguage is required")
        true
    }

    add("POST", "GetAllCompanyFields", auth = false) {
        store.seedCategories.map { (id, en, ar) -> mapOf("CategoryID" to id, "ArName" to ar, "EnName" to en, "IsActive" to true) }
    }
    add("GET", "about", auth = false) { mapOf("body" to store.seedAbout) }
    add("GET", "terms", auth = false) { mapOf("body" to store.seedTerms) }

    // ------------------------------------------------------------ company
    add("POST", "Company/Profile") {
        val id = body.long("ID")?.takeIf { it != 0L } ?: me.companyId
        if (id != me.companyId || me.isChat) fail(Code.NotAllow, "You can only view your own company")
        companyProfile(store.companies.getValue(id))
    }

    add("POST", "SetUserBusinessHead") {
        store.requireManagerRights(me)
        val target = store.member(me, body.reqLong("ID"))
        store.users.values.filter { it.companyId == me.companyId }.forEach { it.isBusinessHead = it.id == target.id }
        true
    }

    add("POST", "SetUserAdmins") {
        store.requireManagerRights(me)
        val ids = body.longs("IDs") ?: fail(Code.UnCompleteParamter, "IDs is required")
        ids.forEach { store.member(me, it) }
        store.users.values.filter { it.companyId == me.companyId && !it.isBusinessHead }.forEach { it.isAdmin = it.id in ids }
        true
    }

    add("POST", "UploadCompanyLogo") {
        store.requireManagerRights(me)
        val id = header("companyId")?.toLongOrNull() ?: me.companyId
        if (id != me.companyId) fail(Code.NotAllow, "You can only change your own company")
        val f = upload
        store.saveFile(f.fileName, f.contentType, f.bytes).also { store.companies.getValue(id).logo = it }
    }

    add("POST", "Company/EditBasicInformation") {
        store.requireManagerRights(me)
        val b = body
        val c = store.companies[b.reqLong("CompanyID")]?.takeIf { it.id == me.companyId } ?: fail(Code.NotAllow, "You can only change your own company")
        val band = b.reqLong("NumberOfEmployee").toInt().also { if (it !in 1..5) fail(Code.BadData, "NumberOfEmployee must be 1..5") }
        val cats = b.longs("CategoryIds") ?: fail(Code.UnCompleteParamter, "CategoryIds is required")
        if (cats.any { id -> store.seedCategories.none { it.first == id } }) fail(Code.BadData, "Unknown company field in CategoryIds")
        c.countryId = country(b.reqLong("CountryId")); c.enName = b.reqStr("EnName"); c.arName = b.reqStr("ArName")
        c.employeesBand = band; c.categoryIds = cats
        true
    }

    // ------------------------------------------------------------ departments
    add("POST", "PostDepartment") {
        store.requireManagerRights(me)
        val name = body.reqStr("Name")
        val manager = store.member(me, body.reqLong("MangId"))
        if (store.departments.values.any { it.companyId == me.companyId && it.name.equals(name, true) }) fail(Code.IsExist, "Department $name already exists")
        val dep = Department(store.nextId(), me.companyId, name, manager.id, now()).also { store.departments[it.id] = it }
        manager.departmentId = dep.id
        mapOf("DepartmentID" to dep.id, "MangId" to dep.managerId, "Name" to dep.name)
    }

    add("POST", "PutDepartment") {
        store.requireManagerRights(me)
        val dep = store.departments[body.reqLong("DepartmentID")]?.takeIf { it.companyId == me.companyId }
            ?: fail(Code.NotExist, "Department was not found")
        val name = body.reqStr("Name")
        if (store.departments.values.any { it.id != dep.id && it.companyId == me.companyId && it.name.equals(name, true) }) fail(Code.IsExist, "Department $name already exists")
        val manager = store.member(me, body.reqLong("MangId"))
        dep.name = name; dep.managerId = manager.id; manager.departmentId = dep.id
        mapOf("DepartmentID" to dep.id, "MangId" to dep.managerId, "Name" to dep.name)
    }

    // ------------------------------------------------------------ employees and join requests
    add("POST", "GetCompanyUsers") {
        colleagues().map { u ->
            mapOf("AccountID" to u.id, "DepartmentID" to u.departmentId, "DepartmentName" to depName(u), "JobTitle" to u.jobTitle,
                "ManagerID" to (u.managerId ?: 0L), "Name" to u.name, "ProfileImage" to u.profileImage)
        }
    }

    add("POST", "User/GetEmployeesList") {
        colleagues().map { u ->
            mapOf("AccountId" to u.id, "DepartmentId" to u.departmentId, "DepartmentName" to depName(u), "JobTitle" to u.jobTitle,
                "Name" to u.name, "ProfilePicture" to u.profileImage)
        }
    }

    add("GET", "EmployeeRequest/GetAllCompanyEmployeeRequest", shape = Shape.RAW) {
        val companyId = query["companyid"]?.toLongOrNull() ?: me.companyId
        if (companyId != me.companyId || me.isChat) fail(Code.NotAllow, "You can only see your own company's requests")
        val all = me.isAdmin || me.isBusinessHead
        val c = store.companies.getValue(companyId)
        val pending = store.users.values.filter { it.companyId == companyId && it.status == Join.PENDING && (all || it.managerId == me.id) }
        mapOf("IsHasAccess" to all, "EmployeesList" to pending.map { u ->
            val m = store.users[u.managerId]
            mapOf("AccountId" to u.id, "CompanyId" to c.id, "CompanyName" to c.enName, "CountryId" to u.countryId.toString(),
                "CountryName" to store.seedCountries[u.countryId]?.first, "CreationDate" to d(u.createdAt), "DepartmentEnName" to depName(u),
                "DepartmentId" to u.departmentId?.toString(), "EmpEmail" to u.email, "EmpName" to u.name, "IsActive" to true,
                "IsAdmin" to false, "IsApproved" to false, "IsBussinessHead" to false, "IsHasAccess" to all, "IsSuperAdmin" to false,
                "JobDesc" to u.jobDesc, "JobTitle" to u.jobTitle, "ManagerCode" to m?.memberCode, "ManagerId" to m?.id?.toString(),
                "ManagerName" to m?.name, "MemberCode" to u.memberCode, "PhoneNumber" to u.phone, "ProfileImage" to u.profileImage, "UserName" to u.phone)
        })
    }

    add("POST", "EmployeeRequest/ActionOnEmployeeRequest", shape = Shape.LIST) {
        val item = requestItems(body).firstOrNull() ?: fail(Code.UnCompleteParamter, "ObjJsonList is required")
        val u = store.users[item.long("RefernceTaskId")]?.takeIf { it.companyId == me.companyId && it.status == Join.PENDING }
            ?: fail(Code.NotExist, "Join request was not found")
        if (!(me.isAdmin || me.isBusinessHead || u.managerId == me.id)) fail(Code.NotAllow, "You cannot answer this join request")
        when (item.str("RequestTaskState")?.lowercase() ?: "approved") {
            "approved" -> u.status = Join.APPROVED
            "rejected" -> { u.status = Join.REJECTED; u.rejectedAt = now() }
            else -> fail(Code.BadData, "RequestTaskState must be Approved or Rejected")
        }
        mapOf("TasksRefernceId" to u.id)
    }

    // ------------------------------------------------------------ user profile and states
    add("POST", "GetAllUserState") { store.seedUserStates.drop(2).map { userState(it, null) } }

    add("POST", "SetUserState") {
        val id = body.reqLong("UserStateID")
        if (store.seedUserStates.none { it[0] == id }) fail(Code.NotExist, "User state $id does not exist")
        me.stateId = id; me.stateMessage = body.str("UserStateMessage")?.takeIf { it.isNotBlank() }
        true
    }

    add("GET", "User/GetPublicProfile") {
        val id = query["id"]?.toLongOrNull() ?: fail(Code.UnCompleteParamter, "id is required")
        val u = if (id == me.id) me else store.member(me, id)
        val rates = store.refs.values.filter { it.assigneeId == u.id && !it.deleted && it.rate != null }.map { it.rate!! }
        mapOf("CompanyName" to (store.companies[u.companyId]?.enName ?: ""), "UserStateInfo" to userState(store.seedUserStates.first { it[0] == u.stateId }, u.stateMessage),
            "Email" to u.email, "AccountId" to u.id.toString(), "Jobdesc" to u.jobDesc, "ProfileImage" to u.profileImage, "PhoneNumber" to u.phone,
            "TotalRate" to (if (rates.isEmpty()) 0.0 else rates.average()), "JobTitle" to u.jobTitle, "DepartName" to (depName(u) ?: ""), "Name" to u.name)
    }

    add("POST", "User/EditBasicInformationUserProfile") {
        val email = body.reqStr("Email")
        if (!me.isChat && store.users.values.any { it.id != me.id && it.companyId == me.companyId && it.email.equals(email, true) })
            fail(Code.EmailIsExist, "Email $email is already used")
        me.email = email; me.jobTitle = body.reqStr("JobTitle"); me.name = body.reqStr("Name"); me.jobDesc = body.str("Jobdesc")
        true
    }

    add("POST", "UpLoadProfilePicture") {
        val f = upload
        store.saveFile(f.fileName, f.contentType, f.bytes).also { me.profileImage = it }
    }

    add("POST", "User/ChangePassword") {
        if (body.reqStr("OldPassword") != me.password) fail(Code.AuthorizationFailed, "The old password is wrong")
        me.password = body.reqStr("NewPassword"); me.tempPassword = null
        true
    }

    // ------------------------------------------------------------ uploads
    add("POST", "UploadAttachment") {
        val f = upload
        val type = fileType(header("Filetype") ?: f.contentType)
        mapOf("FilePath" to store.saveFile(f.fileName, f.contentType, f.bytes), "Filetype" to type, "FileName" to f.fileName)
    }
    add("POST", "Chat/fireBaseChatAttachment") {
        upload.let {
            store.chatFiles[it.fileName.substringAfterLast('/')] = StoredFile(it.contentType, it.bytes)
            store.saveFile(it.fileName, it.contentType, it.bytes)
        }
    }
}

// ---------------------------------------------------------------- helpers shared by the account routes

private fun Ctx.country(id: Long): Long = id.also { if (it !in store.seedCountries) fail(Code.BadData, "Unknown country $id") }

private fun Ctx.findAccount(companyName: String?, phone: String): User =
    if (companyName.isNullOrBlank()) {
        store.users.values.firstOrNull { it.isChat && it.phone == phone } ?: fail(Code.NumberNotExist, "Phone number $phone is not registered")
    } else {
        val c = store.findCompany(companyName) ?: fail(Code.NotExist, "Company $companyName was not found")
        store.users.values.firstOrNull { it.companyId == c.id && it.phone == phone && it.status != Join.REJECTED }
            ?: store.users.values.firstOrNull { it.companyId == c.id && it.phone == phone }
            ?: fail(Code.NumberNotExist, "Phone number $phone is not registered in ${c.enName}")
    }

private fun Ctx.login(u: User, firebaseToken: String?, recordLogin: Boolean = true): Map<String, Any?> {
    u.firebaseToken = firebaseToken ?: u.firebaseToken
    if (recordLogin) u.lastLoginAt = now()
    baseUrl = hostUrl
    return authResponse(u, store.issueToken(u))
}

private fun Ctx.authResponse(u: User, token: String): Map<String, Any?> {
    val c = store.companies[u.companyId]
    val dep = store.departments[u.departmentId]
    val country = store.seedCountries[c?.countryId ?: u.countryId]
    val info = c?.let {
        mapOf("OwnerName" to store.businessHead(it.id)?.name, "CompanyArName" to it.arName, "CompanyEnName" to it.enName, "Logo" to it.logo,
            "CountryId" to it.countryId, "CountryEnName" to country?.first, "CountryArName" to country?.second, "CompanyCode" to it.code,
            "NumberOfEmployee" to it.employeesBand, "OrderId" to it.packageId.toLong(), "IsAutomatedDailyReport" to it.autoDailyReport, "CompanyID" to it.id)
    }
    // One chat per company (the app's chat roots are named by it); a chat account has its own.
    val chatId = c?.let { "company-${it.code}" } ?: u.chatId
    if (u.status == Join.APPROVED) ChatFunctionsStandIn.signedIn(chatId, mapOf("id" to "${u.id}", "name" to u.name, "avatar" to u.profileImage,
        "companyId" to "${c?.id ?: CHAT_COMPANY}", "company" to c?.enName, "departmentId" to "${dep?.id ?: -1}", "department" to dep?.name))
    return linkedMapOf(
        "ChangePassword" to false, "UserName" to u.phone, "Name" to u.name, "Logo" to c?.logo, "PhoneNumber" to u.phone,
        "AccessToken" to token, "IsActivated" to true, "AccountID" to u.id, "ChatId" to chatId, "AccountType" to (if (u.isChat) 2 else 1),
        "MemberCode" to u.memberCode, "ManagerId" to u.managerId, "Email" to u.email, "IsLeader" to store.isLeader(u),
        "CompanyCode" to c?.code, "CompanyArName" to c?.arName, "JobTitle" to u.jobTitle, "JobDescription" to u.jobDesc,
        "CompanyEnName" to c?.enName, "OrderId" to c?.packageId?.toLong(), "DepartmentId" to dep?.id, "DepartmentEnName" to dep?.name,
        "DepartmentArName" to dep?.name, "NumberOfEmployee" to c?.employeesBand, "CompanyID" to (c?.id ?: CHAT_COMPANY),
        "IsBusinessHead" to u.isBusinessHead, "ProfileImage" to u.profileImage, "CompanyInformation" to info, "IsAdmin" to u.isAdmin,
        "IsUnderCompany" to (c != null), "CompanyCategories" to c?.categoryIds?.map { id -> category(id) },
        "IsApproved" to (u.status == Join.APPROVED), "DisableNewChat" to false,
        "NotificationCount" to store.notices.values.count { it.toUser == u.id && !it.listed },
    )
}

private fun Ctx.category(id: Long): Map<String, Any?> {
    val (_, en, ar) = store.seedCategories.first { it.first == id }
    return mapOf("CategoryID" to id, "IsActive" to true, "ArName" to ar, "EnName" to en, "IsDeleted" to false)
}

private fun Ctx.companyProfile(c: Company): Map<String, Any?> {
    val people = store.users.values.filter { it.companyId == c.id && it.status == Join.APPROVED }
    fun person(u: User) = mapOf("AccountID" to u.id, "Email" to u.email, "ProfileImage" to u.profileImage, "PhoneNumber" to u.phone,
        "JobTitle" to u.jobTitle, "MemberCode" to u.memberCode, "ManagerID" to u.managerId, "Name" to u.name)
    val country = store.seedCountries[c.countryId]
    return mapOf(
        "BusinessHead" to store.businessHead(c.id)?.let { person(it) },
        "Categories" to c.categoryIds.mapIndexed { i, id ->
            val (_, en, ar) = store.seedCategories.first { it.first == id }
            mapOf("CategoryArName" to ar, "CategoryEnName" to en, "CategoryID" to id, "CompanyCategoryID" to c.id * 100 + i)
        },
        "CompanyArName" to c.arName, "CompanyCode" to c.code, "CompanyEnName" to c.enName, "CompanyID" to c.id, "CompanyLogo" to c.logo,
        "CountryArName" to country?.second, "CountryEnName" to country?.first, "CountryId" to c.countryId,
        "Departments" to store.departments.values.filter { it.companyId == c.id }.map { dep ->
            val m = store.users[dep.managerId]
            mapOf("ArName" to dep.name, "EnName" to dep.name, "CompanyID" to c.id, "CreationDate" to d(dep.createdAt), "DepartmentID" to dep.id,
                "IsActive" to true, "IsDeleted" to false, "MangId" to dep.managerId, "MangerName" to m?.name, "MangerProfilePicture" to m?.profileImage)
        },
        "HREmail" to store.businessHead(c.id)?.email, "IsAutomatedDailyReport" to c.autoDailyReport, "NumberOfEmployee" to c.employeesBand,
        "stuffCount" to people.size, "UserAdmins" to people.filter { it.isAdmin }.map { person(it) },
    )
}

private fun Ctx.colleagues(): List<User> {
    if (me.isChat) fail(Code.NotAllow, "Chat accounts have no company")
    return store.users.values.filter { it.companyId == me.companyId && it.status == Join.APPROVED }
}

private fun Ctx.depName(u: User) = store.departments[u.departmentId]?.name

private fun userState(s: List<Any>, message: String?) = mapOf(
    "UserStateID" to s[0], "UserStateCode" to s[1], "UserStateTitle" to s[2], "UserStateColor" to s[3],
    "UserStateIcon" to "/Files/state-${(s[1] as String).lowercase()}.png", "UserStateMessage" to message,
)

/** Items of a RequestTask-style body: ObjJsonList, or the single *Info object some app bodies carry instead. */
fun requestItems(b: Map<String, Any?>): List<Map<String, Any?>> {
    b.objects("ObjJsonList").takeIf { it.isNotEmpty() }?.let { return it }
    @Suppress("UNCHECKED_CAST")
    for ((key, state) in listOf("approveTaskRequestInfo" to null, "revokeTaskRequestInfo" to "Rejected", "forwardTaskRequestInfo" to "Forward")) {
        val info = b[key] as? Map<String, Any?> ?: continue
        return listOf(if (info.containsKey("RequestTaskState") || state == null) info else info + ("RequestTaskState" to state))
    }
    return emptyList()
}

/** The app's RemoteFileTypes: Text 1, Image 2, Audio 3, Video 4, Voice 5, Others 6. */
fun fileType(s: String): Int = when (s.lowercase().substringBefore('/')) {
    "text" -> 1; "image" -> 2; "audio" -> 3; "video" -> 4; "voice" -> 5; else -> 6
}
