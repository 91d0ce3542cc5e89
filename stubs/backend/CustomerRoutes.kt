// Stands in for the app's customer (agency) service, which can't be had: answers it from the agencies of stubs/backend/customers.json.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

/**
 * The agencies that the local backend serves, read once from `stubs/backend/customers.json`
 * (else `backend/customers.json` on the class path). Each carries, under `classifiedIds`, the ids
 * of its listings in classifieds.json.
 */
internal object CustomerListings {
    const val FILE = "stubs/backend/customers.json"

    val all: List<JsonObject> by lazy {
        val text = File(FILE).takeIf { it.isFile }?.readText()
            ?: CustomerListings::class.java.getResource("/backend/customers.json")?.readText()
            ?: error("$FILE not found")
        JsonParser.parseString(text).asJsonArray.map { it.asJsonObject }
    }
}

/** GET /customers/{id}: one agency, 404 for an unknown id. */
internal fun LocalBackend.customer(id: String): JsonObject =
    CustomerListings.all.firstOrNull { it.get("id")?.asString == id }?.deepCopy()
        ?: throw LocalBackend.HttpError(404, "No customer $id")

/**
 * GET /classifieds with `customerIds` (comma-separated): the search of [searchClassifieds] (other
 * criteria and sort as there), kept to those agencies' listings, then cut to `range`.
 */
internal fun LocalBackend.customerClassifieds(query: Map<String, String>): JsonArray {
    val customerIds = query["customerIds"].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.toSet()
    val listingIds = CustomerListings.all.filter { it.get("id")?.asString in customerIds }
        .flatMap { customer -> customer.getAsJsonArray("classifiedIds")?.map { it.asString }.orEmpty() }
        .toSet()
    val all = searchClassifieds(query - "customerIds" + ("range" to "0-${Int.MAX_VALUE - 1}"))
    val (first, last) = (query["range"] ?: "0-29").split('-').map { it.trim().toInt() }
    return JsonArray().apply {
        all.filter { it.asJsonObject.get("id")?.asString in listingIds }
            .drop(first).take((last - first + 1).coerceAtLeast(0)).forEach { add(it) }
    }
}
