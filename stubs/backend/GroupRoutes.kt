// Stands in for the app's customer group (agency network) service, which can't be had: answers it from the agencies of stubs/backend/customers.json.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * GET /groups/{id}: the group whose id the agencies of customers.json carry in their `groupInfo`,
 * all of them as its member agencies (`customersChildren`; no head agencies); 404 when no agency
 * belongs to it.
 */
internal fun LocalBackend.customerGroup(id: String): JsonObject {
    val members = CustomerListings.all.filter {
        it.get("groupInfo")?.takeIf { info -> info.isJsonObject }?.asJsonObject?.get("id")?.asString == id
    }
    if (members.isEmpty()) throw LocalBackend.HttpError(404, "No customer group $id")
    return JsonObject().apply {
        add("customersParent", JsonArray())
        add("customersChildren", JsonArray().apply { members.forEach { add(it.deepCopy()) } })
    }
}
