// Stand-in for the app's backend REST API: in-memory data, seed data and shared domain rules.
package standin.backend

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID

enum class Join { PENDING, APPROVED, REJECTED }

class Company(
    val id: Long, var enName: String, var arName: String, val code: String, var countryId: Long,
    var employeesBand: Int, var categoryIds: List<Long>, var logo: String?, val autoDailyReport: Boolean,
    val packageId: Int, val createdAt: LocalDateTime,
)

class User(
    val id: Long, var companyId: Long, var name: String, var phone: String, var email: String, var password: String,
    var jobTitle: String, var countryId: Long, var profileImage: String?, var managerId: Long?, var departmentId: Long?,
    val memberCode: String, var isAdmin: Boolean, var isBusinessHead: Boolean, var status: Join, val createdAt: LocalDateTime,
) {
    var jobDesc: String? = null
    var tempPassword: String? = null
    var firebaseToken: String? = null
    var language = "en"
    var stateId = 1L
    var stateMessage: String? = null
    var lastLoginAt: LocalDateTime? = null
    var rejectedAt: LocalDateTime? = null
    val chatId get() = "chat-$id"
    val isChat get() = companyId == CHAT_COMPANY
}

class Department(val id: Long, val companyId: Long, var name: String, var managerId: Long, val createdAt: LocalDateTime)

class Attachment(val id: Long, val name: String, val path: String, val type: Int)

class TaskGroup(
    val id: Long, val ownerId: Long, val companyId: Long, val title: String, val description: String?,
    val definitionOfDone: String?, val start: LocalDateTime, val end: LocalDateTime, val expectedTime: Long,
    val priority: Int, val groupType: Int, val repeatPeriod: Int?, val repeatEnd: LocalDateTime?,
    val todoTexts: List<String>, val attachments: List<Attachment>, val createdAt: LocalDateTime,
) {
    var stopRepeated = false
    var deleted = false
}

class ToDo(val id: Long, val text: String, var state: Int = 1)

class TaskRef(val id: Long, val groupId: Long, var assigneeId: Long, val sentAt: LocalDateTime, val todos: MutableList<ToDo>) {
    var approved = true
    var approverId: Long? = null
    var requestedAt: LocalDateTime? = null
    var rejected = false
    var rejectReason: String? = null
    var rejectedAt: LocalDateTime? = null
    var progress = 0
    var rate: Double? = null
    var ratedAt: LocalDateTime? = null
    var estimated: Long? = null
    var actual: Long? = null
    var deliveredAt: LocalDateTime? = null
    var seenAt: LocalDateTime? = null
    var deleted = false
    val log = mutableListOf<LogEntry>()
}

class LogEntry(val id: Long, val userId: Long, val toUserId: Long?, val code: Int, val message: String, val at: LocalDateTime)

class Notice(
    val id: Long, val toUser: Long, val fromUser: Long, val type: Int, val groupId: Long?, val refId: Long?,
    val message: String, val at: LocalDateTime,
) {
    var state = NOT_SEEN
    var listed = false
    var updatedAt = at
}

class StoredFile(val contentType: String, val bytes: ByteArray)

const val CHAT_COMPANY = -1L
const val NOT_SEEN = 2
const val SEEN = 3

// Task state codes (inbox/details): NEW 1, COMPLETED 2, IN_PROGRESS 3, ENDED 4.
const val NEW = 1
const val COMPLETED = 2
const val IN_PROGRESS = 3
const val ENDED = 4

// Notification / history-log type codes, as the app's RemoteNotificationsType reads them.
object Note {
    const val CREATED = 1; const val RATE = 2; const val ASSIGNEE_TODO = 3; const val ASSIGNEE_PROGRESS = 4
    const val REQUEST = 5; const val APPROVED_OWNER = 6; const val DELETED = 7; const val REJECTED_OWNER = 8
    const val FORWARD = 9; const val OWNER_TODO = 12; const val OWNER_PROGRESS = 13
    const val APPROVED_ASSIGNEE = 14; const val REJECTED_ASSIGNEE = 18
    const val UPDATED = 11 // log-only: estimated/actual time, assignee list, repetition
}

class Store {
    // ---------------------------------------------------------------- seed data
    // Seed data: nothing in the app ever sends these, so the stand-in starts with a small plain set.
    val seedCategories = listOf(
        Triple(1L, "Technology", "تقنية"), Triple(2L, "Retail", "تجزئة"), Triple(3L, "Healthcare", "رعاية صحية"),
        Triple(4L, "Education", "تعليم"), Triple(5L, "Construction", "إنشاءات"), Triple(6L, "Services", "خدمات"),
    )
    val seedCountries = mapOf(
        1L to ("Egypt" to "مصر"), 2L to ("Saudi Arabia" to "السعودية"), 3L to ("United Arab Emirates" to "الإمارات"),
        4L to ("Jordan" to "الأردن"), 5L to ("Kuwait" to "الكويت"), 6L to ("United States" to "الولايات المتحدة"),
        67L to ("Egypt" to "مصر"), // the app's own default country (CountriesRepo.defaultCountry)
    )
    // id, code, title, colour; 1 and 2 are the app's own "No state" and "Custom State" (UserStatusStateMachine adds them
    // before the listed ones), so GetAllUserState lists from 3
    val seedUserStates = listOf(
        listOf(1L, "NONE", "No state", "#424242"), listOf(2L, "CUSTOM", "Custom State", "#424242"),
        listOf(3L, "AVAILABLE", "Available", "#4CAF50"), listOf(4L, "BUSY", "Busy", "#F44336"),
        listOf(5L, "MEETING", "In a meeting", "#FF9800"), listOf(6L, "AWAY", "Away", "#9E9E9E"),
        listOf(7L, "VACATION", "On vacation", "#2196F3"),
    )
    val seedAbout = "<h1>About</h1><p>Plain seed text served by the backend stand-in. It describes a task management app for teams.</p>"
    val seedTerms = "<h1>Terms</h1><p>Plain seed text served by the backend stand-in. Use the app responsibly; no real terms apply.</p>"

    // ---------------------------------------------------------------- data
    private var seq = 100L
    fun nextId() = ++seq

    val companies = LinkedHashMap<Long, Company>()
    val users = LinkedHashMap<Long, User>()
    val departments = LinkedHashMap<Long, Department>()
    val groups = LinkedHashMap<Long, TaskGroup>()
    val refs = LinkedHashMap<Long, TaskRef>()
    val notices = LinkedHashMap<Long, Notice>()
    val tokens = HashMap<String, Long>()
    val files = HashMap<String, StoredFile>()
    /** The chat's uploads by the name they were sent with, served at /Uploads/Chat/<name> too. */
    val chatFiles = HashMap<String, StoredFile>()

    init { // Seed data: a 1x1 PNG icon for each user state.
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=")
        seedUserStates.forEach { files["state-${(it[1] as String).lowercase()}.png"] = StoredFile("image/png", png) }
    }

    // ---------------------------------------------------------------- auth
    fun userForToken(header: String?): User? {
        val token = header?.trim()?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)?.trim() ?: return null
        return tokens[token]?.let { users[it] }?.takeIf { it.status == Join.APPROVED }
    }

    fun issueToken(u: User): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = u.id }

    fun newCode(prefix: String): String {
        while (true) {
            val c = prefix + (100000..999999).random()
            if (users.values.none { it.memberCode == c } && companies.values.none { it.code == c }) return c
        }
    }

    fun findCompany(name: String): Company? = name.trim().let { n ->
        companies.values.firstOrNull { it.enName.equals(n, true) || it.arName.equals(n, true) || it.code.equals(n, true) }
    }

    fun member(me: User, id: Long?): User =
        users[id]?.takeIf { it.companyId == me.companyId && it.status == Join.APPROVED && !me.isChat }
            ?: fail(Code.NotExist, "User $id was not found in your company")

    fun requireManagerRights(me: User) {
        if (me.isChat || !(me.isAdmin || me.isBusinessHead)) fail(Code.NotAllow, "Only company admins can do this")
    }

    fun businessHead(companyId: Long) = users.values.firstOrNull { it.companyId == companyId && it.isBusinessHead }

    fun isLeader(u: User) = users.values.any { it.managerId == u.id && it.id != u.id } || departments.values.any { it.managerId == u.id }

    /** Whoever must approve a task [creator] assigns to [assignee], or null when none is needed. */
    fun approverFor(creator: User, assignee: User): Long? {
        if (creator.id == assignee.id || creator.isAdmin || creator.isBusinessHead) return null
        var m = assignee.managerId
        val seen = HashSet<Long>()
        while (m != null && seen.add(m)) { // any manager up the chain may assign directly
            if (m == creator.id) return null
            m = users[m]?.managerId
        }
        return assignee.managerId?.takeIf { it != assignee.id } ?: businessHead(assignee.companyId)?.id
    }

    // ---------------------------------------------------------------- files
    fun saveFile(fileName: String, contentType: String, bytes: ByteArray): String {
        val clean = fileName.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "file" }
        val name = "${nextId()}_$clean"
        files[name] = StoredFile(contentType, bytes)
        return "/Files/$name"
    }

    /** Sign-up images arrive as Base64; a path or URL is kept as it is. */
    fun imageField(value: String?, label: String): String? {
        if (value.isNullOrBlank()) return null
        if (value.startsWith("/") || value.startsWith("http")) return value
        val bytes = try { Base64.getMimeDecoder().decode(value) } catch (e: IllegalArgumentException) { fail(Code.BadData, "$label is not valid Base64") }
        return saveFile("$label.jpg", "image/jpeg", bytes)
    }

    // ---------------------------------------------------------------- tasks
    fun stateOf(r: TaskRef): Int {
        val g = groups.getValue(r.groupId)
        return when {
            r.progress >= 100 -> COMPLETED
            g.end.isBefore(now()) -> ENDED
            r.progress > 0 -> IN_PROGRESS
            else -> NEW
        }
    }

    fun liveRefs(g: TaskGroup) = refs.values.filter { it.groupId == g.id && !it.deleted }

    fun groupState(g: TaskGroup): Int {
        val rs = liveRefs(g).filter { !it.rejected }
        return when {
            g.end.isBefore(now()) || (rs.isNotEmpty() && rs.all { stateOf(it) == COMPLETED }) -> ENDED
            rs.any { it.progress > 0 } -> IN_PROGRESS
            else -> NEW
        }
    }

    fun ref(id: Long?): TaskRef = refs[id]?.takeIf { !it.deleted && groups[it.groupId]?.deleted == false }
        ?: fail(Code.NotExist, "Task $id was not found")

    fun group(id: Long?): TaskGroup = groups[id]?.takeIf { !it.deleted } ?: fail(Code.NotExist, "Task group $id was not found")

    fun log(r: TaskRef, by: User, code: Int, message: String, to: Long? = null) {
        r.log += LogEntry(nextId(), by.id, to, code, message, now())
    }

    fun notify(to: Long?, from: User, type: Int, g: TaskGroup?, r: TaskRef?, message: String) {
        if (to == null || to == from.id) return
        val n = Notice(nextId(), to, from.id, type, g?.id, r?.id, message, now())
        notices[n.id] = n
    }

    fun newRef(g: TaskGroup, creator: User, assignee: User): TaskRef {
        val r = TaskRef(nextId(), g.id, assignee.id, now(), g.todoTexts.map { ToDo(nextId(), it) }.toMutableList())
        refs[r.id] = r
        val approver = approverFor(creator, assignee)
        if (approver != null) {
            r.approved = false; r.approverId = approver; r.requestedAt = now()
            notify(approver, creator, Note.REQUEST, g, r, "${creator.name} asks to assign \"${g.title}\" to ${assignee.name}")
        } else {
            notify(assignee.id, creator, Note.CREATED, g, r, "${creator.name} sent you a new task: ${g.title}")
        }
        log(r, creator, Note.CREATED, "${creator.name} assigned the task to ${assignee.name}", assignee.id)
        return r
    }

    /** Rate of a user's rated tasks over [from, to) as 0..100 (the app's monthly rate). */
    fun monthRate(userId: Long, from: LocalDateTime, to: LocalDateTime): Float {
        val rates = refs.values.filter { it.assigneeId == userId && !it.deleted && it.rate != null && it.ratedAt!! >= from && it.ratedAt!! < to }
            .map { it.rate!! }
        return if (rates.isEmpty()) 0f else (rates.average() * 20).toFloat()
    }

    fun arrow(userId: Long): Pair<Int, Float> {
        val monthStart = now().toLocalDate().withDayOfMonth(1).atStartOfDay()
        val current = monthRate(userId, monthStart, LocalDateTime.MAX)
        val previous = monthRate(userId, monthStart.minusMonths(1), monthStart)
        return (if (current > previous) 1 else if (current < previous) 0 else 2) to current
    }
}

fun now(): LocalDateTime = LocalDateTime.now(ZoneOffset.UTC).withNano(0)

/** Dates go out as the app reads them: ISO local date-time in UTC. */
fun d(t: LocalDateTime?): String? = t?.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

/** The app sends "yyyy-MM-dd'T'HH:mm+HHMM"; ISO forms are accepted too (no offset = UTC). */
fun parseDate(s: String?): LocalDateTime? {
    val t = s?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    for (f in listOf("yyyy-MM-dd'T'HH:mmZ", "yyyy-MM-dd'T'HH:mm:ssZ")) {
        runCatching { return OffsetDateTime.parse(t, DateTimeFormatter.ofPattern(f)).withOffsetSameInstant(ZoneOffset.UTC).toLocalDateTime() }
    }
    runCatching { return OffsetDateTime.parse(t).withOffsetSameInstant(ZoneOffset.UTC).toLocalDateTime() }
    runCatching { return LocalDateTime.parse(t) }
    runCatching { return LocalDate.parse(t).atStartOfDay() }
    return null
}
