// Stands in for the app's classified report (infringement) service, which can't be had: keeps the reports it is sent, in memory.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The classified reports of the local backend: `POST /infringements` (a guessed path) keeps the
 * report (an Infringement) in memory and answers 204; one without a valid informer e-mail, a
 * classified id, an issue type or a message is refused with 400.
 */
class ReportRoutes {
    /** The reports received, oldest first. */
    val reports = CopyOnWriteArrayList<JsonObject>()

    fun route(body: String): JsonElement? {
        val report = JsonParser.parseString(body).asJsonObject
        val informer = report.stringOrNull("informer")
        if (informer == null || !EMAIL.matches(informer)) throw LocalBackend.HttpError(400, "Invalid informer")
        if (report.stringOrNull("issueType").isNullOrEmpty()) throw LocalBackend.HttpError(400, "issueType missing")
        if (report.stringOrNull("message").isNullOrBlank()) throw LocalBackend.HttpError(400, "message missing")
        if (report.stringOrNull("classifiedId").isNullOrEmpty()) throw LocalBackend.HttpError(400, "classifiedId missing")
        reports.add(report)
        return null
    }

    private fun JsonObject.stringOrNull(name: String): String? =
        get(name)?.takeIf { !it.isJsonNull }?.asString

    companion object {
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
    }
}
