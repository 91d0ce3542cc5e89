// Stands in for the app's leads service, which can't be had: keeps the leads it is sent, in memory.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The leads service of the local backend: `POST /leads` keeps the lead (a RequestInfo) in memory
 * and answers `{"id": ...}`; a lead without a valid sender e-mail or a classified id is refused
 * with 400. An agency lead (the customer page's contact form) names a customerId instead.
 */
class LeadRoutes {
    /** The leads received, each with the id it was given. */
    val leads = CopyOnWriteArrayList<JsonObject>()

    fun route(method: String, s: List<String>, body: String): JsonElement? {
        if (method != "POST" || s.isNotEmpty()) return null
        val lead = JsonParser.parseString(body).asJsonObject
        val email = lead.stringOrNull("senderEmail")
        if (email == null || !EMAIL.matches(email)) throw LocalBackend.HttpError(400, "Invalid senderEmail")
        if (lead.stringOrNull("classifiedId").isNullOrEmpty() && lead.stringOrNull("customerId").isNullOrEmpty()) throw LocalBackend.HttpError(400, "classifiedId missing")
        val id = UUID.randomUUID().toString()
        lead.addProperty("id", id)
        leads.add(lead)
        return JsonObject().apply { addProperty("id", id) }
    }

    private fun JsonObject.stringOrNull(name: String): String? =
        get(name)?.takeIf { !it.isJsonNull }?.asString

    companion object {
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
