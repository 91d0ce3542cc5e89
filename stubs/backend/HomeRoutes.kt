// Stands in for the app's homepage service, which can't be had: builds the home rows from the listings of the local backend.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The homepage service of the local backend: each row of the home screen is built from the
 * classifieds the backend holds (newest first, by id), as `{"classifieds": [...], "title": ...}`;
 * the around-me row is a plain list of classifieds, and the ad rows are empty (`null`) but for the
 * ad-focus ads booked in [adFocus], the Adims ad booked in [adims] and the agency booked in [agencyInTheSpotlight].
 */
class HomeRoutes {
    /** The classifieds published on this backend: the shipped listings to begin with. */
    val classifieds = CopyOnWriteArrayList<JsonObject>(ClassifiedListings.all)

    /** Saved-search titles shown as the subtitles of the two saved-search rows. */
    val savedSearchTitles = CopyOnWriteArrayList<String>()

    /** The ad-focus ads booked on the homepage: ids of the classifieds they show. */
    val adFocus = CopyOnWriteArrayList<Int>()

    /** The Adims ad booked on the homepage (`{"id", "title", "description"}`), none unless a test books one. */
    @Volatile var adims: JsonObject? = null

    /** The agency booked in the spotlight (an ad with its `customer` and `classifieds`), if any. */
    @Volatile var agencyInTheSpotlight: JsonObject? = null

    fun route(method: String, s: List<String>): JsonElement? {
        if (method != "GET" || s.size != 1) return null
        return when (s[0]) {
            "newest-classifieds-for-sale" -> row(newest().filter { transactionOf(it) == "FOR_SALE" }).withSearch("FOR_SALE")
            "newest-classifieds-for-rent" -> row(newest().filter { transactionOf(it) == "FOR_RENT" }).withSearch("FOR_RENT")
            "popular-classifieds" -> row(classifieds.sortedByDescending { viewsOf(it) })
            "saved-search-1" -> row(newest(), savedSearchTitles.getOrNull(0))
            "saved-search-2" -> row(newest(), savedSearchTitles.getOrNull(1))
            "classifieds-around-me" -> JsonArray().apply { newest().take(ROW_SIZE).forEach { add(it) } }
            "adfocus" -> if (adFocus.isEmpty()) JsonNull.INSTANCE else JsonArray().apply {
                adFocus.mapNotNull { id -> classifieds.firstOrNull { it.get("id")?.asInt == id } }
                    .forEach { add(JsonObject().apply { addProperty("id", "adfocus-${it.get("id")}"); add("classified", it) }) }
            }
            "adims" -> adims ?: JsonNull.INSTANCE
            // No other ads are booked on this backend: each ad row answers with no content.
            "agency-in-the-spotlight" -> agencyInTheSpotlight ?: JsonNull.INSTANCE
            "admax", "classifieds-in-the-spotlight" -> JsonNull.INSTANCE
            else -> null
        }
    }

    private fun newest(): List<JsonObject> = classifieds.sortedByDescending { it.get("id")?.asInt ?: 0 }

    private fun transactionOf(classified: JsonObject): String? =
        classified.getAsJsonObject("transaction")?.get("type")?.asString

    private fun viewsOf(classified: JsonObject): Int =
        classified.getAsJsonObject("flagsAndStatistics")?.get("views")?.asInt ?: 0

    private fun row(list: List<JsonObject>, title: String? = null): JsonObject = JsonObject().apply {
        add("classifieds", JsonArray().apply { list.take(ROW_SIZE).forEach { add(it) } })
        title?.let { addProperty("title", it) }
    }

    /** The row's search, as "see more" runs it: the classifieds of one transaction type. */
    private fun JsonObject.withSearch(transactionType: String) = apply {
        add("search", JsonObject().apply {
            add("params", JsonObject().apply { add("transactionTypes", JsonArray().apply { add(transactionType) }) })
        })
    }

    companion object {
        const val ROW_SIZE = 20
    }
}
