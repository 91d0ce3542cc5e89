// Stands in for the app's backend services (users, sessions/JWT, bookmarks, saved searches, subscriptions, stats collector, locations), which can't be had: a local HTTP server on in-memory data.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * An HTTP server on 127.0.0.1 (a free port) that answers the endpoints of the app's service
 * interfaces (service.UserService, service.LocationApi, unnamed.StatsApi) from in-memory data.
 * Users get HS256 JWTs signed with a key made at start; calls under /users/me need one as a bearer
 * token. [baseUrl] is what com.zenrinia.library.network.ApiSettings is pointed at.
 *
 * Run it alone: `java -cp <test class path> backend.LocalBackend` prints the base URL and serves
 * until stopped.
 */
class LocalBackend : AutoCloseable {

    internal class User(val id: Int, var data: JsonObject, var password: String?, val confirmationToken: String) {
        var confirmed = false
        val bookmarks = ConcurrentHashMap<String, MutableList<JsonObject>>()
        val savedSearches = CopyOnWriteArrayList<JsonObject>()
        var subscriptions: JsonObject? = null
        var financialProfile: JsonElement? = null
        val passwordResets = CopyOnWriteArrayList<JsonObject>()
    }

    internal class HttpError(val code: Int, message: String) : Exception(message)

    private val gson = Gson()
    private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
    internal val users = ConcurrentHashMap<Int, User>()
    internal val sessions = AuthRoutes(this)
    private val nextUserId = AtomicInteger(1)
    private val nextSavedSearchId = AtomicInteger(1)
    private val unavailable = ConcurrentHashMap.newKeySet<String>()

    /** Every stat the collector received, oldest first. */
    val receivedStats = CopyOnWriteArrayList<JsonObject>()

    private val cities = JsonArray()
    private val districts = JsonArray()
    private val provinces = JsonArray()

    val home = HomeRoutes()
    val leads = LeadRoutes()
    val billing = BillingRoutes()
    val reports = ReportRoutes()
    val ads = AdRoutes()

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}/"

    init {
        loadLocations()
        server.createContext("/") { exchange -> handle(exchange) }
        server.executor = Executors.newCachedThreadPool()
        server.start()
    }

    override fun close() {
        server.stop(0)
    }

    /** While a path prefix is marked unavailable, requests under it answer 503 (a collector outage). */
    fun setUnavailable(pathPrefix: String, down: Boolean) {
        if (down) unavailable.add(pathPrefix) else unavailable.remove(pathPrefix)
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.path
            if (unavailable.any { path.startsWith(it) }) throw HttpError(503, "Service unavailable")
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val query = parseQuery(exchange.requestURI.rawQuery)
            val segments = path.trim('/').split('/').filter { it.isNotEmpty() }
            if (servePicture(exchange, segments)) return
            val answer = route(exchange, exchange.requestMethod, segments, query, body)
            if (answer == null) send(exchange, 204, null) else send(exchange, 200, answer)
        } catch (e: HttpError) {
            send(exchange, e.code, JsonObject().apply { addProperty("error", e.message) })
        } catch (e: Exception) {
            send(exchange, 400, JsonObject().apply { addProperty("error", e.toString()) })
        }
    }

    private fun route(exchange: HttpExchange, method: String, s: List<String>, query: Map<String, String>, body: String): JsonElement? {
        return when {
            s == listOf("stats") && method == "POST" -> {
                val stats = JsonParser.parseString(body).asJsonArray
                stats.forEach { receivedStats.add(it.asJsonObject) }
                null
            }
            (s == listOf("sessions") || s == listOf("users", "sessions")) && method == "POST" -> {
                val credentials = JsonParser.parseString(body).asJsonObject
                val username = credentials.get("username")?.asString
                val user = users.values.firstOrNull { it.data.get("username")?.asString == username }
                    ?: throw HttpError(401, "Unknown user")
                if (user.password != null && user.password != credentials.get("password")?.asString) {
                    throw HttpError(401, "Wrong password")
                }
                jwtFor(user)
            }
            s == listOf("users", "sessions", "renewals") && method == "POST" -> sessions.renew(body)
            isMapRequest(method, s, query) -> mapLocations(s)
            isAreaRequest(method, s) -> areaLocations(s, districts, cities)
            s.size == 3 && s[0] == "countries" && s[2] == "cities" && method == "GET" -> withCityShapes(locations(s[1], s[2], query))
            s.size == 3 && s[0] == "countries" && method == "GET" -> locations(s[1], s[2], query)
            s == listOf("classifieds") && method == "GET" && "customerIds" in query -> customerClassifieds(query)
            s.size == 2 && s[0] == "customers" && method == "GET" -> customer(s[1])
            s.size == 2 && s[0] == "groups" && method == "GET" -> customerGroup(s[1])
            s == listOf("classifieds") && method == "GET" ->
                withPictureHosts(searchClassifieds(withAreaPostalCodes(query)) { exchange.responseHeaders.add("x-count", it.toString()) })
            s.size == 4 && s[0] == "classifieds" && s[2] == "summary" && method == "GET" -> classifiedSummary(s[3])
            s == listOf("infringements") && method == "POST" -> reports.route(body)
            s.firstOrNull() == "leads" -> leads.route(method, s.drop(1), body) ?: throw HttpError(405, "Method not allowed")
            s.size == 2 && s[0] == "classifieds" && method == "GET" -> withPictureHost(classifiedById(s[1]))
            s == listOf("adconfig") && method == "POST" -> ads.route(body)
            s == listOf("advertisements") && method == "GET" -> ads.bodyAds(query)
            s.firstOrNull() == "homepage" -> home.route(method, s.drop(1)) ?: throw HttpError(404, "No homepage row ${s.drop(1)}")
            s.size >= 3 && s[0] == "management" && s[2] == "customers" -> billing.route(authenticate(exchange).id, method, s.drop(3), body)
            s.isNotEmpty() && s[0] == "users" -> users(exchange, method, s.drop(1), query, body)
            else -> throw HttpError(404, "No route for $method /${s.joinToString("/")}")
        }
    }

    private fun users(exchange: HttpExchange, method: String, s: List<String>, query: Map<String, String>, body: String): JsonElement? {
        if (s.isEmpty()) {
            return when (method) {
                "POST" -> register(JsonParser.parseString(body).asJsonObject)
                "DELETE" -> {
                    val username = query["username"] ?: throw HttpError(400, "username missing")
                    val user = users.values.firstOrNull { it.data.get("username")?.asString == username }
                        ?: throw HttpError(404, "No user $username")
                    users.remove(user.id)
                    null
                }
                else -> throw HttpError(405, "Method not allowed")
            }
        }
        if (s[0] == "confirmations" && s.size == 2 && method == "POST") {
            val user = users.values.firstOrNull { it.confirmationToken == s[1] } ?: throw HttpError(404, "Unknown token")
            user.confirmed = true
            return null
        }
        if (s[0] == "password-resets" && s.size == 1 && method == "POST") {
            val request = JsonParser.parseString(body).asJsonObject
            val username = request.get("username")?.asString
            val user = users.values.firstOrNull { it.data.get("username")?.asString == username }
                ?: throw HttpError(404, "No user $username")
            user.passwordResets.add(request.apply { addProperty("jwt", sessions.resetTokenFor(user)) })
            return null
        }
        if (s[0] == "me") return me(authenticate(exchange), method, s.drop(1), query, body)
        val id = s[0].toIntOrNull() ?: throw HttpError(404, "No user ${s[0]}")
        val user = users[id] ?: throw HttpError(404, "No user $id")
        if (authenticate(exchange).id != id) throw HttpError(403, "Not this user")
        return when (method) {
            "GET" -> user.data
            "PUT" -> {
                val changes = JsonParser.parseString(body).asJsonObject
                val current = changes.remove("oldPassword")?.takeIf { !it.isJsonNull }?.asString
                changes.remove("newPassword")?.takeIf { !it.isJsonNull }?.let {
                    // The change-password screen sends the current password, which must be right; the reset link's session sends none.
                    if (current != null && current != user.password) throw HttpError(403, "Wrong current password")
                    user.password = it.asString
                }
                changes.entrySet().forEach { (name, value) -> if (name != "id") user.data.add(name, value) }
                null
            }
            else -> throw HttpError(405, "Method not allowed")
        }
    }

    private fun me(user: User, method: String, s: List<String>, query: Map<String, String>, body: String): JsonElement? {
        when (s.firstOrNull()) {
            "bookmarks" -> {
                if (s.size < 3) throw HttpError(404, "Bookmark type and list needed")
                val listKey = "${s[1].uppercase()}/${s[2].uppercase()}"
                val list = user.bookmarks.getOrPut(listKey) { CopyOnWriteArrayList() }
                return when {
                    s.size == 3 && method == "GET" -> JsonArray().apply { list.forEach { add(it) } }
                    s.size == 3 && method == "POST" -> {
                        list.add(JsonParser.parseString(body).asJsonObject)
                        null
                    }
                    s.size == 3 && method == "DELETE" -> {
                        val ids = (query["ids"] ?: throw HttpError(400, "ids missing")).split(',').map { it.trim() }.toSet()
                        list.removeAll { it.get("objectId")?.asString in ids }
                        null
                    }
                    s.size == 4 && method == "DELETE" -> {
                        if (!list.removeAll { it.get("objectId")?.asString == s[3] }) throw HttpError(404, "No bookmark ${s[3]}")
                        null
                    }
                    else -> throw HttpError(405, "Method not allowed")
                }
            }
            "saved-searches" -> {
                return when {
                    s.size == 1 && method == "GET" -> JsonArray().apply { user.savedSearches.forEach { add(it) } }
                    s.size == 1 && method == "POST" -> {
                        val search = JsonParser.parseString(body).asJsonObject
                        search.addProperty("savedSearchId", nextSavedSearchId.getAndIncrement().toString())
                        search.addProperty("position", user.savedSearches.size)
                        user.savedSearches.add(search)
                        null
                    }
                    s.size == 2 && method == "PUT" -> {
                        val index = user.savedSearches.indexOfFirst { it.get("savedSearchId")?.asString == s[1] }
                        if (index < 0) throw HttpError(404, "No saved search ${s[1]}")
                        val search = JsonParser.parseString(body).asJsonObject
                        search.addProperty("savedSearchId", s[1])
                        user.savedSearches[index] = search
                        null
                    }
                    s.size == 2 && method == "DELETE" -> {
                        if (!user.savedSearches.removeAll { it.get("savedSearchId")?.asString == s[1] }) {
                            throw HttpError(404, "No saved search ${s[1]}")
                        }
                        null
                    }
                    else -> throw HttpError(405, "Method not allowed")
                }
            }
            "subscriptions" -> {
                return when (method) {
                    "GET" -> user.subscriptions ?: defaultSubscriptions()
                    "POST" -> {
                        user.subscriptions = subscriptionsFrom(user.subscriptions ?: defaultSubscriptions(), JsonParser.parseString(body).asJsonObject)
                        null
                    }
                    else -> throw HttpError(405, "Method not allowed")
                }
            }
            "financial-profile" -> {
                if (method != "PUT") throw HttpError(405, "Method not allowed")
                user.financialProfile = JsonParser.parseString(body)
                return null
            }
        }
        throw HttpError(404, "No route under /users/me")
    }

    /** The newsletter and notification topics a new user has, the newsletter subscribed. */
    private fun defaultSubscriptions(): JsonObject = JsonObject().apply {
        addProperty("version", "1")
        add("topics", JsonArray().apply {
            for ((code, title) in listOf("NEWSLETTER" to "Newsletter", "PARTNER_OFFERS" to "Offers from our partners", "MARKET_NEWS" to "Property market news")) {
                add(JsonObject().apply {
                    addProperty("topicCode", code)
                    addProperty("title", title)
                    addProperty("subscribed", code == "NEWSLETTER")
                })
            }
        })
    }

    /** A subscription post (topic codes with their flags) sets the flags of the user's topics. */
    private fun subscriptionsFrom(current: JsonObject, post: JsonObject): JsonObject {
        val updated = current.deepCopy()
        post.getAsJsonArray("subscriptions")?.forEach { element ->
            val subscribed = element.asJsonObject
            val code = subscribed.get("topicCode")?.asString ?: throw HttpError(400, "topicCode missing")
            val topic = updated.getAsJsonArray("topics").map { it.asJsonObject }.firstOrNull { it.get("topicCode")?.asString == code }
                ?: throw HttpError(400, "No topic $code")
            topic.addProperty("subscribed", subscribed.get("subscribed")?.asBoolean ?: true)
        }
        return updated
    }

    private fun register(newUser: JsonObject): JsonElement {
        val username = newUser.get("username")?.asString ?: throw HttpError(400, "username missing")
        if (users.values.any { it.data.get("username")?.asString == username }) throw HttpError(409, "User exists")
        val id = nextUserId.getAndIncrement()
        val data = newUser.deepCopy()
        data.addProperty("id", id.toString())
        data.addProperty("active", true)
        // The app's registration form sends the password as newPassword.
        val password = listOf(data.remove("password"), data.remove("newPassword"))
            .firstOrNull { it != null && !it.isJsonNull }?.asString
        val user = User(id, data, password, randomToken())
        users[id] = user
        return jwtFor(user)
    }

    internal fun jwtFor(user: User): JsonObject {
        val now = System.currentTimeMillis() / 1000
        val header = encode("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val payload = JsonObject().apply {
            addProperty("sub", user.id.toString())
            addProperty("id", user.id.toString())
            addProperty("username", user.data.get("username")?.asString)
            addProperty("iat", now)
            addProperty("exp", now + sessions.lifetimeSeconds)
        }
        val unsigned = header + "." + encode(gson.toJson(payload).toByteArray())
        return JsonObject().apply {
            addProperty("tokenType", "Bearer")
            addProperty("token", unsigned + "." + encode(sign(unsigned)))
            addProperty("refreshToken", sessions.refreshTokenFor(user))
        }
    }

    /** The user of a valid, unexpired bearer JWT signed by this server; 401 otherwise. */
    private fun authenticate(exchange: HttpExchange): User {
        val header = exchange.requestHeaders.getFirst("Authorization") ?: throw HttpError(401, "No token")
        val token = header.removePrefix("Bearer ").trim()
        val parts = token.split('.')
        if (parts.size != 3) throw HttpError(401, "Malformed token")
        val expected = encode(sign(parts[0] + "." + parts[1]))
        if (!java.security.MessageDigest.isEqual(expected.toByteArray(), parts[2].toByteArray())) throw HttpError(401, "Bad signature")
        val payload = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
        if (payload.get("exp").asLong < System.currentTimeMillis() / 1000) throw HttpError(401, "Token expired")
        return users[payload.get("sub").asString.toInt()] ?: throw HttpError(401, "Unknown user")
    }

    private fun locations(country: String, kind: String, query: Map<String, String>): JsonElement {
        if (!country.equals("BE", ignoreCase = true)) return JsonArray()
        val (table, codeField, parameter) = when (kind) {
            "cities" -> Triple(cities, "postalCode", "postalCodes")
            "districts" -> Triple(districts, "districtCode", "codes")
            "provinces" -> Triple(provinces, "provinceCode", "codes")
            else -> throw HttpError(404, "No location kind $kind")
        }
        val codes = (query[parameter] ?: "").split(',').map { it.trim() }.filter { it.isNotEmpty() }.toSet()
        return JsonArray().apply {
            table.filter { it.asJsonObject.get(codeField).asString in codes }.forEach { add(it) }
        }
    }

    /**
     * The search's places as postal codes: those of the cities in its `provinces` and `districts`
     * join its `postalCodes`.
     */
    private fun withAreaPostalCodes(query: Map<String, String>): Map<String, String> {
        fun codes(name: String) = query[name]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        val inAreas = cities.map { it.asJsonObject }.filter {
            it.get("provinceCode").asString in codes("provinces") || it.get("districtCode").asString in codes("districts")
        }.map { it.get("postalCode").asString }
        if (inAreas.isEmpty()) return query
        return query + ("postalCodes" to (codes("postalCodes") + inAreas).joinToString(","))
    }

    private fun loadLocations() {
        fun name(en: String, fr: String, nl: String) = JsonObject().apply {
            addProperty("en", en); addProperty("fr", fr); addProperty("nl", nl)
        }
        fun province(code: String, name: JsonObject) = provinces.add(JsonObject().apply {
            addProperty("countryCode", "BE"); addProperty("provinceCode", code); add("name", name)
        })
        fun district(code: String, name: JsonObject) = districts.add(JsonObject().apply {
            addProperty("countryCode", "BE"); addProperty("districtCode", code); add("name", name)
        })
        fun city(postalCode: String, province: String, district: String, name: JsonObject) = cities.add(JsonObject().apply {
            addProperty("postalCode", postalCode); addProperty("provinceCode", province)
            addProperty("districtCode", district); add("mainLocalityName", name)
        })
        province("BRUSSELS", name("Brussels", "Bruxelles", "Brussel"))
        province("ANTWERP", name("Antwerp", "Anvers", "Antwerpen"))
        province("EAST_FLANDERS", name("East Flanders", "Flandre-Orientale", "Oost-Vlaanderen"))
        province("LIEGE", name("Liège", "Liège", "Luik"))
        district("BRUSSELS", name("Brussels", "Bruxelles", "Brussel"))
        district("ANTWERP", name("Antwerp", "Anvers", "Antwerpen"))
        district("GHENT", name("Ghent", "Gand", "Gent"))
        district("LIEGE", name("Liège", "Liège", "Luik"))
        district("AALST", name("Aalst", "Alost", "Aalst"))
        city("1000", "BRUSSELS", "BRUSSELS", name("Brussels", "Bruxelles", "Brussel"))
        city("1050", "BRUSSELS", "BRUSSELS", name("Ixelles", "Ixelles", "Elsene"))
        city("2000", "ANTWERP", "ANTWERP", name("Antwerp", "Anvers", "Antwerpen"))
        city("9000", "EAST_FLANDERS", "GHENT", name("Ghent", "Gand", "Gent"))
        city("4000", "LIEGE", "LIEGE", name("Liège", "Liège", "Luik"))
        city("9300", "EAST_FLANDERS", "AALST", name("Aalst", "Alost", "Aalst"))
    }

    internal fun sign(text: String): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        return mac.doFinal(text.toByteArray())
    }

    internal fun encode(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    internal fun randomToken(): String = encode(ByteArray(16).also { SecureRandom().nextBytes(it) })

    private fun parseQuery(raw: String?): Map<String, String> {
        if (raw.isNullOrEmpty()) return emptyMap()
        return raw.split('&').filter { it.isNotEmpty() }.associate { pair ->
            val name = pair.substringBefore('=')
            val value = pair.substringAfter('=', "")
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
    }

    private fun send(exchange: HttpExchange, code: Int, body: JsonElement?) {
        if (body == null) {
            exchange.sendResponseHeaders(code, -1)
        } else {
            val bytes = gson.toJson(body).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        exchange.close()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = LocalBackend()
            println("LocalBackend listening at ${backend.baseUrl}")
            println("Point the app at it with -Dapp.api.baseUrl=${backend.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
