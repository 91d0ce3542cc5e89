// Stands in for the app's location service's districts of a province and cities of a district, which can't be had: the backend's own districts and cities, with the simple outlines of stubs/backend/district_shapes.json.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/** The districts' outlines by district code, read once like [MapShapes]. */
internal object DistrictShapes {
    const val FILE = "stubs/backend/district_shapes.json"

    val data: JsonObject by lazy {
        val text = File(FILE).takeIf { it.isFile }?.readText()
            ?: DistrictShapes::class.java.getResource("/backend/district_shapes.json")?.readText()
            ?: error("$FILE not found")
        JsonParser.parseString(text).asJsonObject
    }
}

/** `countries/BE/provinces/{code}/districts` or `countries/BE/districts/{code}/cities`. */
internal fun isAreaRequest(method: String, s: List<String>): Boolean =
    method == "GET" && s.size == 5 && s[0] == "countries" &&
        (s[2] == "provinces" && s[4] == "districts" || s[2] == "districts" && s[4] == "cities")

/** The districts that hold a city of the province, each with its outline; or the cities of the district. */
internal fun areaLocations(s: List<String>, districts: JsonArray, cities: JsonArray): JsonElement {
    if (!s[1].equals("BE", ignoreCase = true)) return JsonArray()
    val inArea = cities.map { it.asJsonObject }.filter { it.get(if (s[2] == "provinces") "provinceCode" else "districtCode").asString == s[3] }
    if (s[4] == "cities") return withCityShapes(JsonArray().apply { inArea.forEach { add(it) } })
    val codes = inArea.map { it.get("districtCode").asString }.toSet()
    return JsonArray().apply {
        districts.map { it.asJsonObject }.filter { it.get("districtCode").asString in codes }.forEach { district ->
            add(district.deepCopy().apply { DistrictShapes.data.get(get("districtCode").asString)?.let { add("shape", it) } })
        }
    }
}
