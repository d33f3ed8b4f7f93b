// Stands in for the app maker's backend servers (identity, member profile, billing, push statistics,
// the log upload, the app's own REST API and the forum's GraphQL): one small in-memory HTTP server on
// 127.0.0.1, started by the start command and by the job tests.
//
// Start:  BackendServer.start()  (port from system property "backend.port", default 8765; 0 = any free port), or
//         BackendServer.start(port); main() starts it and blocks. stop() ends it.
// Base URL: BackendServer.baseUrl() = "http://127.0.0.1:<port>/"
//   - the maker's services (cm_server_url, login library default URL, log upload base): baseUrl()
//   - the app's own REST API (GodApiService):                                             baseUrl() + "v3/"
//   - the forum's GraphQL (Apollo serverUrl):                                              baseUrl() + "social/graphql"
// Routes are listed at the top of IdentityRoutes.kt, GodApiRoutes.kt and ForumGraphQL.kt.
//
// Test-only inspection (static, no HTTP route the app could call):
//   lastCodeFor(account)      the last verification / registration code sent to a phone or email
//   payReceipt(receipt)       marks a purchase receipt (purchase token or receipt_data) as paid
//   logRecords(), pushEvents() what the app uploaded; requests() the "METHOD /path" of each call
//   (also printed); reset() clears all state.
package backendserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/** One account of the in-memory member store. */
class Member(val id: Int, var account: String?, var passwordHash: String?) {
    var cellphone: String? = null
    var email: String? = null
    var guestId: String? = null
    var nickName: String = "Member$id"
    var headImage: String = ""
    var isNew = true
    var paid = false
    var authExpiry: Long = 0L
    var donatedAmount = 0
    val registerTime: Long = System.currentTimeMillis()
    val history = CopyOnWriteArrayList<Map<String, Any?>>()
    fun record(action: String, detail: Any?) {
        history.add(mapOf("action" to action, "detail" to detail, "time" to System.currentTimeMillis()))
    }
}

/** What a handler sees of one request. */
class Call(val method: String, val path: String, val query: Map<String, String>, val headers: Map<String, String>,
           val raw: ByteArray, val contentType: String) {
    val text: String get() = String(raw, Charsets.UTF_8)
    val form: Map<String, String> by lazy { parseForm(text) }
    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(text).asJsonObject }.getOrElse { JsonObject() }
    }
    fun str(key: String): String? = json.get(key)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun bool(key: String): Boolean? = json.get(key)?.takeIf { !it.isJsonNull }?.asBoolean
    fun int(key: String): Int? = json.get(key)?.takeIf { !it.isJsonNull }?.asInt
    /** The member the Authorization bearer token belongs to, if any. */
    val member: Member? by lazy {
        val auth = headers["authorization"] ?: return@lazy null
        BackendServer.memberForToken(auth.removePrefix("Bearer ").removePrefix("bearer ").trim())
    }
}

class Reply(val status: Int, val bytes: ByteArray, val type: String) {
    constructor(status: Int, body: String) : this(status, body.toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")
}

object BackendServer {
    @JvmField val gson: Gson = GsonBuilder().serializeNulls().create()
    private val random = SecureRandom()
    private var server: HttpServer? = null
    private val routes = LinkedHashMap<String, (Call) -> Reply>()
    private val prefixRoutes = LinkedHashMap<String, (Call) -> Reply>()

    // ---- state ----
    private val nextMemberId = AtomicInteger(1000)
    val members = ConcurrentHashMap<Int, Member>()
    /** access token -> member id, refresh token -> member id, each issued per request. */
    val accessTokens = ConcurrentHashMap<String, Int>()
    val refreshTokens = ConcurrentHashMap<String, Int>()
    /** account (phone / email) -> last code sent; registration codes by account. */
    val codes = ConcurrentHashMap<String, String>()
    val registrationCodes = ConcurrentHashMap<String, String>()
    val paidReceipts: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val logs = CopyOnWriteArrayList<JsonElement>()
    private val requests = CopyOnWriteArrayList<String>()
    val push = CopyOnWriteArrayList<Map<String, Any?>>()

    @JvmStatic fun configuredPort(): Int = System.getProperty("backend.port")?.toIntOrNull() ?: 8765

    @JvmStatic fun baseUrl(): String = "http://127.0.0.1:${server?.address?.port ?: configuredPort()}/"

    @JvmStatic @JvmOverloads @Synchronized
    fun start(port: Int = configuredPort()): String {
        server?.let { return baseUrl() }
        if (routes.isEmpty()) {
            IdentityRoutes.register(this)
            GodApiRoutes.register(this)
            ForumGraphQL.register(this)
        }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { handle(it) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-server").apply { isDaemon = true } }
        http.start()
        server = http
        return baseUrl()
    }

    @JvmStatic @Synchronized fun stop() {
        server?.stop(0)
        server = null
    }

    @JvmStatic fun main(args: Array<String>) {
        val url = start(args.firstOrNull()?.toIntOrNull() ?: configuredPort())
        println("backend server listening on $url")
        Thread.currentThread().join()
    }

    // ---- test-only inspection ----
    @JvmStatic fun lastCodeFor(account: String): String? = codes[normalize(account)] ?: registrationCodes[normalize(account)]
    @JvmStatic fun payReceipt(receipt: String) { paidReceipts.add(receipt) }
    @JvmStatic fun logRecords(): List<JsonElement> = logs.toList()
    @JvmStatic fun requests(): List<String> = requests.toList()
    @JvmStatic fun pushEvents(): List<Map<String, Any?>> = push.toList()
    @JvmStatic fun reset() {
        members.clear(); accessTokens.clear(); refreshTokens.clear(); codes.clear(); registrationCodes.clear()
        paidReceipts.clear(); logs.clear(); requests.clear(); push.clear(); GodApiRoutes.reset(); ForumGraphQL.reset()
    }

    // ---- routing ----
    fun route(method: String, path: String, handler: (Call) -> Reply) { routes["$method $path"] = handler }
    /** A route whose path starts with [prefix]: the rest is read by the handler from call.path. */
    fun routePrefix(method: String, prefix: String, handler: (Call) -> Reply) { prefixRoutes["$method $prefix"] = handler }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val path = ex.requestURI.rawPath.trimStart('/').trimEnd('/')
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            val call = Call(ex.requestMethod.uppercase(), URLDecoder.decode(path, "UTF-8"), parseForm(ex.requestURI.rawQuery ?: ""),
                headers, ex.requestBody.readBytes(), headers["content-type"] ?: "")
            val handler = routes["${call.method} ${call.path}"]
                ?: prefixRoutes.entries.firstOrNull { (key, _) ->
                    val (m, p) = key.split(' ', limit = 2); m == call.method && call.path.startsWith(p)
                }?.value
            handler?.invoke(call) ?: error(404, 404, "no route ${call.method} /${call.path}")
        } catch (e: Exception) {
            error(500, 500, e.toString())
        }
        requests.add("${ex.requestMethod} ${ex.requestURI.rawPath}")
        println("backend: ${ex.requestMethod} ${ex.requestURI.rawPath} -> ${reply.status}")
        val bytes = reply.bytes
        ex.responseHeaders.add("Content-Type", reply.type)
        if (reply.status == 204 || bytes.isEmpty()) {
            ex.sendResponseHeaders(if (reply.status == 200) 204 else reply.status, -1)
        } else {
            ex.sendResponseHeaders(reply.status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        ex.close()
    }

    // ---- helpers shared by the route files ----
    fun ok(body: Any?): Reply = Reply(200, if (body is String) body else gson.toJson(body))
    fun noContent(): Reply = Reply(204, "")
    /** The maker's error shape: {"error":{"code":..,"message":..}} with an HTTP status. */
    fun error(status: Int, code: Int, message: String): Reply =
        Reply(status, gson.toJson(mapOf("error" to mapOf("code" to code, "message" to message))))

    fun randomToken(bytes: Int = 24): String {
        val b = ByteArray(bytes); random.nextBytes(b)
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    }

    fun randomCode(): String = (100000 + random.nextInt(900000)).toString()

    /** Sends a code "by SMS or email": kept per account, read by tests through lastCodeFor. */
    fun sendCode(account: String): String = randomCode().also { codes[normalize(account)] = it }

    fun checkCode(account: String?, code: String?): Boolean =
        account != null && code != null && codes[normalize(account)] == code

    fun normalize(account: String): String {
        val a = account.trim().lowercase()
        if (a.contains('@')) return a
        val digits = a.filter { it.isDigit() }
        // +886 912... and 0912... are the same phone
        return if (digits.startsWith("886")) "0" + digits.removePrefix("886") else digits
    }

    fun newMember(account: String?, passwordHash: String?): Member {
        val m = Member(nextMemberId.incrementAndGet(), account?.let { normalize(it) }, passwordHash)
        members[m.id] = m
        return m
    }

    fun findByAccount(account: String): Member? {
        val key = normalize(account)
        return members.values.firstOrNull { it.account == key || it.cellphone == key || it.email == key }
    }

    fun memberForToken(token: String): Member? = accessTokens[token]?.let { members[it] }

    /** A JWT-shaped token (unsigned) whose payload carries the given claims. */
    fun jwt(claims: Map<String, Any?>): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val head = enc.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        val body = enc.encodeToString(gson.toJson(claims).toByteArray())
        return "$head.$body.${randomToken(16)}"
    }
}

fun parseForm(s: String): Map<String, String> = s.split('&').filter { it.isNotEmpty() }.associate {
    val i = it.indexOf('=')
    if (i < 0) URLDecoder.decode(it, "UTF-8") to ""
    else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
}
