// Stand-in for the app's backend REST API: entry point, HTTP plumbing, envelope and JSON helpers.
package standin.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import standin.chat.ChatFunctionsStandIn

/**
 * Entry point. `start(port)` binds 127.0.0.1 (0 = any free port) and returns the bound port;
 * `stop()` shuts it down and drops all state. `main` runs it standalone (port from args, default 8080).
 */
object BackendStandIn {
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null

    @Volatile
    var store: Store = Store()
        private set

    @Synchronized
    fun start(port: Int): Int {
        server?.let { return it.address.port }
        store = Store()
        val routes = Router().apply { accountRoutes(); taskRoutes() }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        val p = Executors.newCachedThreadPool { r -> Thread(r, "backend-standin").apply { isDaemon = true } }
        s.executor = p
        s.createContext("/") { ex -> routes.dispatch(ex, store) }
        s.start()
        server = s
        pool = p
        return s.address.port
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null
        pool = null
        ChatFunctionsStandIn.stop()
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val port = start(args.firstOrNull()?.toIntOrNull() ?: 8080)
        println("Backend stand-in listening on http://127.0.0.1:$port/ (paths also under /api/)")
        Thread.currentThread().join()
    }
}

/** Wire values of the app's ServerErrorCode: the ordinal is what travels as "Code". */
enum class Code {
    BadParameter, UnCompleteParamter, UnAuthorized, Success, BadData, ServerError, NumberIsExist,
    EmailIsExist, NumberNotExist, ChargeCardNotValid, NoUpdates, OrderNotExist, PackageOutOfRange,
    IsExist, NotExist, NotActivated, NotAllow, AuthorizationFailed, OldDeviceLogin,
    WaitingForApproveLogin, RejectedLogin, ChangingPasswordRequired,
}

class ApiError(val code: Code, message: String, val status: Int = 200) : RuntimeException(message)

fun fail(code: Code, message: String): Nothing = throw ApiError(code, message)

/** A reply sent as is, without the envelope. */
class Raw(val status: Int, val body: Any?, val bytes: ByteArray? = null, val type: String = "application/json")

object Json {
    private val moshi: Moshi = Moshi.Builder().build()
    private val any: JsonAdapter<Any> = moshi.adapter(Any::class.java)
    fun parse(text: String): Any? = if (text.isBlank()) null else any.fromJson(text)
    fun write(value: Any?): String = if (value == null) "null" else any.toJson(value)
}

fun envelope(success: Boolean, code: Code, message: String, data: Any?, baseUrl: String? = null): Map<String, Any?> =
    linkedMapOf(
        "Success" to success, "Code" to code.ordinal, "Message" to message, "EnglishMessage" to message,
        "ArabicMessage" to message, "Data" to data, "BaseUrl" to baseUrl,
    )

/** How a route answers: wrapped in one envelope, in a JSON array of one envelope, or raw. */
enum class Shape { ENVELOPE, LIST, RAW }

class Route(val auth: Boolean, val shape: Shape, val handler: Ctx.() -> Any?)

class Ctx(val ex: HttpExchange, val store: Store, val query: Map<String, String>, val bodyBytes: ByteArray) {
    var user: User? = null
    var message: String = "Success"
    /** Set by login-like routes: the host the app should keep talking to. */
    var baseUrl: String? = null

    val me: User get() = user ?: fail(Code.UnAuthorized, "Not logged in")
    val hostUrl: String get() = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1")
    fun header(name: String): String? = ex.requestHeaders.getFirst(name)

    val body: Map<String, Any?> by lazy {
        val text = bodyBytes.toString(Charsets.UTF_8)
        @Suppress("UNCHECKED_CAST")
        when (val v = try { Json.parse(text) } catch (e: Exception) { throw ApiError(Code.BadParameter, "Body is not valid JSON", 400) }) {
            null -> emptyMap()
            is Map<*, *> -> v as Map<String, Any?>
            else -> throw ApiError(Code.BadParameter, "Body must be a JSON object", 400)
        }
    }

    val upload: Upload by lazy {
        parseMultipart(header("Content-Type"), bodyBytes) ?: fail(Code.UnCompleteParamter, "A multipart file part is required")
    }
}

class Router {
    private val routes = HashMap<String, Route>()

    fun add(method: String, path: String, auth: Boolean = true, shape: Shape = Shape.ENVELOPE, handler: Ctx.() -> Any?) {
        routes["$method ${path.lowercase()}"] = Route(auth, shape, handler)
    }

    fun dispatch(ex: HttpExchange, store: Store) {
        try {
            val rawPath = ex.requestURI.rawPath.trim('/')
            val path = rawPath.removePrefixIgnoreCase("api/").lowercase()
            val route = routes["${ex.requestMethod.uppercase()} $path"]
                ?: if (ex.requestMethod != "GET") null
                else if (path.startsWith("files/")) filesRoute
                else if (path.startsWith("uploads/chat/")) chatFilesRoute
                else null
            if (route == null) {
                send(ex, 404, envelope(false, Code.NotExist, "No such endpoint: ${ex.requestMethod} /$rawPath", null))
                return
            }
            val ctx = Ctx(ex, store, parseQuery(ex.requestURI.rawQuery), ex.requestBody.readBytes())
            val result = try {
                synchronized(store) {
                    if (route.auth) ctx.user = store.userForToken(ctx.header("Authorization"))
                        ?: throw ApiError(Code.UnAuthorized, "Missing or invalid access token", 401)
                    Result.success(route.handler(ctx))
                }
            } catch (e: ApiError) {
                Result.failure(e)
            }
            result.fold(
                onSuccess = { data ->
                    when {
                        data is Raw -> if (data.bytes != null) sendBytes(ex, data.status, data.bytes, data.type) else send(ex, data.status, data.body)
                        route.shape == Shape.RAW -> send(ex, 200, data)
                        else -> {
                            val env = envelope(true, Code.Success, ctx.message, data, ctx.baseUrl)
                            send(ex, 200, if (route.shape == Shape.LIST) listOf(env) else env)
                        }
                    }
                },
                onFailure = { e ->
                    e as ApiError
                    val env = envelope(false, e.code, e.message ?: e.code.name, null)
                    send(ex, e.status, if (route.shape == Shape.LIST && e.status == 200) listOf(env) else env)
                },
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            runCatching { send(ex, 500, envelope(false, Code.ServerError, "Internal error: ${e.message}", null)) }
        } finally {
            ex.close()
        }
    }

    private val filesRoute = Route(auth = false, shape = Shape.RAW) {
        val name = ex.requestURI.rawPath.substringAfterLast('/')
        val f = store.files[name] ?: return@Route Raw(404, envelope(false, Code.NotExist, "No such file", null))
        Raw(200, null, f.bytes, f.contentType)
    }

    /** A chat upload at the path the chat's media links name, /Uploads/Chat/<name>. */
    private val chatFilesRoute = Route(auth = false, shape = Shape.RAW) {
        val name = URLDecoder.decode(ex.requestURI.rawPath.substringAfterLast('/'), "UTF-8")
        val f = store.chatFiles[name] ?: return@Route Raw(404, envelope(false, Code.NotExist, "No such file", null))
        Raw(200, null, f.bytes, f.contentType)
    }

    private fun send(ex: HttpExchange, status: Int, body: Any?) =
        sendBytes(ex, status, Json.write(body).toByteArray(), "application/json; charset=utf-8")

    private fun sendBytes(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val k = it.substringBefore('=')
            URLDecoder.decode(k, "UTF-8").lowercase() to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
}

private fun String.removePrefixIgnoreCase(prefix: String) =
    if (startsWith(prefix, ignoreCase = true)) substring(prefix.length) else this

// ---- reading loosely typed JSON bodies (Moshi gives Double for numbers) ----

fun Map<String, Any?>.str(key: String): String? = when (val v = this[key]) {
    null -> null
    is String -> v
    is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()
    else -> v.toString()
}

fun Map<String, Any?>.long(key: String): Long? = when (val v = this[key]) {
    is Number -> v.toLong()
    is String -> v.trim().toLongOrNull() ?: v.trim().toDoubleOrNull()?.toLong()
    else -> null
}

fun Map<String, Any?>.double(key: String): Double? = when (val v = this[key]) {
    is Number -> v.toDouble()
    is String -> v.trim().toDoubleOrNull()
    else -> null
}

fun Map<String, Any?>.bool(key: String): Boolean? = when (val v = this[key]) {
    is Boolean -> v
    is String -> v.toBooleanStrictOrNull()
    else -> null
}

@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.objects(key: String): List<Map<String, Any?>> =
    (this[key] as? List<*>)?.filterIsInstance<Map<*, *>>()?.map { it as Map<String, Any?> } ?: emptyList()

fun Map<String, Any?>.longs(key: String): List<Long>? =
    (this[key] as? List<*>)?.map { (it as? Number)?.toLong() ?: it.toString().toLongOrNull() ?: fail(Code.BadData, "$key holds a non-numeric id") }

fun Map<String, Any?>.reqStr(key: String): String =
    str(key)?.takeIf { it.isNotBlank() } ?: fail(Code.UnCompleteParamter, "$key is required")

fun Map<String, Any?>.reqLong(key: String): Long =
    long(key) ?: if (containsKey(key)) fail(Code.BadData, "$key must be a number") else fail(Code.UnCompleteParamter, "$key is required")

// ---- multipart/form-data: just enough for single-file uploads ----

class Upload(val fileName: String, val contentType: String, val bytes: ByteArray)

fun parseMultipart(contentType: String?, body: ByteArray): Upload? {
    val boundary = contentType?.split(';')?.map { it.trim() }
        ?.firstOrNull { it.startsWith("boundary=", ignoreCase = true) }
        ?.substringAfter('=')?.trim('"') ?: return null
    val delimiter = "--$boundary".toByteArray()
    var pos = indexOf(body, delimiter, 0)
    while (pos >= 0) {
        val partStart = pos + delimiter.size
        if (partStart + 2 <= body.size && body[partStart] == '-'.code.toByte() && body[partStart + 1] == '-'.code.toByte()) return null
        val next = indexOf(body, delimiter, partStart)
        if (next < 0) return null
        val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), partStart)
        if (headerEnd in 0 until next) {
            val headers = String(body, partStart, headerEnd - partStart, Charsets.UTF_8).split("\r\n")
            val disposition = headers.firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
            val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            if (fileName != null) {
                val type = headers.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
                val end = next - 2 // strip the CRLF before the delimiter
                return Upload(fileName, type ?: "application/octet-stream", body.copyOfRange(headerEnd + 4, maxOf(end, headerEnd + 4)))
            }
        }
        pos = next
    }
    return null
}

private fun indexOf(haystack: ByteArray, needle: ByteArray, from: Int): Int {
    outer@ for (i in from..haystack.size - needle.size) {
        for (j in needle.indices) if (haystack[i + j] != needle[j]) continue@outer
        return i
    }
    return -1
}
