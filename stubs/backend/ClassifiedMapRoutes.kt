// Stands in for the app's location service's locality shapes, which can't be had: simple outlines of a few postal codes, from stubs/backend/classifiedmap_shapes.json.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/** The outlines of the localities by postal code, read once like [MapShapes]. */
internal object CityShapes {
    const val FILE = "stubs/backend/classifiedmap_shapes.json"

    val data: JsonObject by lazy {
        val text = File(FILE).takeIf { it.isFile }?.readText()
            ?: CityShapes::class.java.getResource("/backend/classifiedmap_shapes.json")?.readText()
            ?: error("$FILE not found")
        JsonParser.parseString(text).asJsonObject
    }
}

/** The cities of a look-up by postal codes, each with its outline where one is known. */
internal fun withCityShapes(cities: JsonElement): JsonElement = JsonArray().apply {
    cities.asJsonArray.forEach { city ->
        val copy = city.asJsonObject.deepCopy()
        CityShapes.data.get(copy.get("postalCode").asString)?.let { copy.add("shape", it) }
        add(copy)
    }
}
