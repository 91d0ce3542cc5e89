// Stands in for the ad server, which can't be had: answers the banner configs of the requested slots from stubs/backend/ad_configs.json, and the body ads booked for a search.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * POST /adconfig with a DPGAdConfigRequest: `{"configs": {slot: config}}` for each requested slot
 * in `adSlots` that has a config; the others are left out.
 */
class AdRoutes {
    /** The config of each slot, first read from `stubs/backend/ad_configs.json` (else the class path). */
    val configs: MutableMap<String, JsonElement> = ConcurrentHashMap<String, JsonElement>().apply {
        val text = File(FILE).takeIf { it.isFile }?.readText()
            ?: AdRoutes::class.java.getResource("/backend/ad_configs.json")?.readText()
            ?: error("$FILE not found")
        JsonParser.parseString(text).asJsonObject.entrySet().forEach { (slot, config) -> put(slot, config) }
    }

    fun route(body: String): JsonObject {
        val slots = JsonParser.parseString(body).asJsonObject.getAsJsonArray("adSlots")
            ?: throw LocalBackend.HttpError(400, "adSlots missing")
        val answer = JsonObject()
        slots.map { it.asString }.forEach { slot -> configs[slot]?.let { answer.add(slot, it.deepCopy()) } }
        return JsonObject().apply { add("configs", answer) }
    }

    /**
     * The body ads booked (none at first), each an ad's JSON with its `type` and the `locations` and
     * `propertyTypes` it targets (all when absent).
     */
    val bookings: MutableList<JsonObject> = java.util.concurrent.CopyOnWriteArrayList()

    /**
     * GET /advertisements: the booked ads of the listed `adTypes` that target one of the `locations`
     * and one of the `propertyTypes` (comma-separated), grouped by the field `groupBy` names.
     */
    fun bodyAds(query: Map<String, String>): JsonObject {
        fun list(name: String) = query[name].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        fun targets(ad: JsonObject, name: String) =
            ad.getAsJsonArray(name)?.map { it.asString }?.let { wanted -> list(name).any { it in wanted } } ?: true
        val groupBy = query["groupBy"] ?: throw LocalBackend.HttpError(400, "groupBy missing")
        val answer = JsonObject()
        bookings.filter { it.get("type")?.asString in list("adTypes") && targets(it, "locations") && targets(it, "propertyTypes") }
            .forEach { ad ->
                val key = ad.get(groupBy)?.asString ?: return@forEach
                (answer.getAsJsonArray(key) ?: JsonArray().also { answer.add(key, it) }).add(ad.deepCopy())
            }
        return answer
    }

    private companion object {
        const val FILE = "stubs/backend/ad_configs.json"
    }
}
