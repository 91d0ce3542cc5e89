// Stands in for the app's classified service, which can't be had: answers a full classified by id from the listings of stubs/backend/classifieds.json.
package backend

import com.google.gson.JsonObject

/**
 * GET /classifieds/{id}: the shipped listing with that id, as the detail page loads it when only
 * the id is known (a deep link, the `classified_id` extra); 404 when no listing has it.
 */
internal fun classifiedById(id: String): JsonObject =
    ClassifiedListings.all.firstOrNull { it.get("id")?.asString == id }?.deepCopy()
        ?: throw LocalBackend.HttpError(404, "No classified $id")
