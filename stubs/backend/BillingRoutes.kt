// Stands in for the customer-management side of the app's backend (the signed-in user's own billing customers, unnamed.CustomerApi), which can't be had: part of the local backend.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * `management/1/customers[/{id}]`: each user's billing customers, in memory. GET lists the
 * caller's customers, POST adds one (the server gives its id), PUT replaces one, DELETE removes
 * one; another user's customer id answers 404.
 */
class BillingRoutes {
    private val customers = ConcurrentHashMap<Int, CopyOnWriteArrayList<JsonObject>>()
    private val nextId = AtomicInteger(1)

    /** The customers of user [userId] (tests seed and read them here). */
    fun customersOf(userId: Int): MutableList<JsonObject> = customers.getOrPut(userId) { CopyOnWriteArrayList() }

    /** Adds a customer for [userId]; returns the id the server gave it. */
    fun add(userId: Int, customer: JsonObject): String {
        val id = "c" + nextId.getAndIncrement()
        customersOf(userId).add(customer.deepCopy().apply { addProperty("id", id) })
        return id
    }

    internal fun route(userId: Int, method: String, s: List<String>, body: String): JsonElement? {
        val list = customersOf(userId)
        return when {
            s.isEmpty() && method == "GET" -> JsonArray().apply { list.forEach { add(it) } }
            s.isEmpty() && method == "POST" -> {
                add(userId, JsonParser.parseString(body).asJsonObject)
                null
            }
            s.size == 1 && method == "PUT" -> {
                val index = list.indexOfFirst { it.get("id")?.asString == s[0] }
                if (index < 0) throw LocalBackend.HttpError(404, "No customer ${s[0]}")
                list[index] = JsonParser.parseString(body).asJsonObject.apply { addProperty("id", s[0]) }
                null
            }
            s.size == 1 && method == "DELETE" -> {
                if (!list.removeIf { it.get("id")?.asString == s[0] }) throw LocalBackend.HttpError(404, "No customer ${s[0]}")
                null
            }
            else -> throw LocalBackend.HttpError(405, "Method not allowed")
        }
    }
}
