// Stands in for the app's classified search service, which can't be had: answers it from the listings of stubs/backend/classifieds.json.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/**
 * The listings that the local backend serves, read once from `stubs/backend/classifieds.json`
 * relative to the working directory (the project root, where Maven runs the tests), else from
 * `backend/classifieds.json` on the class path.
 */
internal object ClassifiedListings {
    const val FILE = "stubs/backend/classifieds.json"

    val all: List<JsonObject> by lazy {
        val text = File(FILE).takeIf { it.isFile }?.readText()
            ?: ClassifiedListings::class.java.getResource("/backend/classifieds.json")?.readText()
            ?: error("$FILE not found")
        JsonParser.parseString(text).asJsonArray.map { it.asJsonObject }
    }
}

private fun JsonObject.path(vararg names: String): JsonElement? {
    var element: JsonElement? = this
    for (name in names) {
        element = (element as? JsonObject)?.get(name)?.takeUnless { it.isJsonNull } ?: return null
    }
    return element
}

private fun JsonObject.price(): Double? =
    path("transaction", "sale", "price")?.asDouble ?: path("transaction", "rental", "monthlyRentalPrice")?.asDouble

private fun Map<String, String>.set(name: String): Set<String>? =
    get(name)?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet()?.takeIf { it.isNotEmpty() }

/**
 * GET /classifieds: the listings that match the query's criteria (propertyTypes,
 * transactionTypes, postalCodes as comma-separated lists; minPrice/maxPrice on the sale price or
 * the monthly rent; minBedroomCount/maxBedroomCount), sorted by `sort` (ascending) or `desc`
 * (PRICE, POSTAL_CODE), and cut to `range` "first-last" (inclusive; 0-29 when absent). [onCount] gets
 * the number of matches before the cut (the response's `x-count` header).
 */
internal fun searchClassifieds(query: Map<String, String>, onCount: (Int) -> Unit = {}): JsonArray {
    val propertyTypes = query.set("propertyTypes")
    val transactionTypes = query.set("transactionTypes")
    val postalCodes = query.set("postalCodes")
    val minPrice = query["minPrice"]?.toDouble()
    val maxPrice = query["maxPrice"]?.toDouble()
    val minBedrooms = query["minBedroomCount"]?.toInt()
    val maxBedrooms = query["maxBedroomCount"]?.toInt()
    var matches = ClassifiedListings.all.filter { c ->
        val price = c.price()
        val bedrooms = c.path("property", "bedroom", "count")?.asInt
        (propertyTypes == null || c.path("property", "type")?.asString in propertyTypes) &&
            (transactionTypes == null || c.path("transaction", "type")?.asString in transactionTypes) &&
            (postalCodes == null || c.path("property", "location", "address", "postalCode")?.asString in postalCodes) &&
            (minPrice == null || (price != null && price >= minPrice)) &&
            (maxPrice == null || (price != null && price <= maxPrice)) &&
            (minBedrooms == null || (bedrooms != null && bedrooms >= minBedrooms)) &&
            (maxBedrooms == null || (bedrooms != null && bedrooms <= maxBedrooms))
    }
    val sortKey: (JsonObject) -> Comparable<*>? = when (query["desc"] ?: query["sort"]) {
        "PRICE" -> { c -> c.price() }
        "POSTAL_CODE" -> { c -> c.path("property", "location", "address", "postalCode")?.asString }
        else -> { _ -> null }
    }
    if (query["desc"] != null) matches = matches.sortedWith(compareBy(sortKey).reversed())
    else if (query["sort"] != null) matches = matches.sortedWith(compareBy(sortKey))
    onCount(matches.size)
    val (first, last) = (query["range"] ?: "0-29").split('-').map { it.trim().toInt() }
    return JsonArray().apply {
        matches.drop(first).take((last - first + 1).coerceAtLeast(0)).forEach { add(it) }
    }
}

/**
 * GET /classifieds/1/summary/{id}: a shipped listing's view count (its flagsAndStatistics.views, 0
 * when absent) and the number of users whose bookmarks hold it.
 */
internal fun LocalBackend.classifiedSummary(id: String): JsonObject {
    val classified = ClassifiedListings.all.firstOrNull { it.get("id")?.asString == id }
        ?: throw LocalBackend.HttpError(404, "No classified $id")
    val bookmarks = users.values.count { user -> user.bookmarks.values.any { list -> list.any { it.get("objectId")?.asString == id } } }
    return JsonObject().apply {
        addProperty("views", classified.path("flagsAndStatistics", "views")?.asInt ?: 0)
        addProperty("bookmarks", bookmarks)
    }
}
