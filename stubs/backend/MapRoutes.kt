// Stands in for the app's location service's map data, which can't be had: the country and its provinces with simple shapes, from stubs/backend/locpicker_shapes.json.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/**
 * The shapes the location picker draws, read once from `stubs/backend/locpicker_shapes.json`
 * relative to the working directory, else from `backend/locpicker_shapes.json` on the class path.
 */
internal object MapShapes {
    const val FILE = "stubs/backend/locpicker_shapes.json"

    val data: JsonObject by lazy {
        val text = File(FILE).takeIf { it.isFile }?.readText()
            ?: MapShapes::class.java.getResource("/backend/locpicker_shapes.json")?.readText()
            ?: error("$FILE not found")
        JsonParser.parseString(text).asJsonObject
    }
}

/** A request for the map data rather than a look-up by codes: the country, or every province. */
internal fun isMapRequest(method: String, s: List<String>, query: Map<String, String>): Boolean =
    method == "GET" && s.firstOrNull() == "countries" &&
        (s.size == 2 || s.size == 3 && s[2] == "provinces" && query["codes"].isNullOrEmpty())

internal fun mapLocations(s: List<String>): JsonElement {
    if (!s[1].equals("BE", ignoreCase = true)) throw LocalBackend.HttpError(404, "No country ${s[1]}")
    return if (s.size == 2) MapShapes.data.get("country") else MapShapes.data.get("provinces")
}
