// Stands in for the ad server, which can't be had: answers the banner configs of the requested slots from stubs/backend/ad_configs.json.
package backend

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

    private companion object {
        const val FILE = "stubs/backend/ad_configs.json"
    }
}
