/*
 * Gson request body for saving a search; the query is serialized under the key "params", and
 * either name may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.zenrinia.feature.search.criteria.data.model.Query

data class SaveSearchRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("params")
    val query: Query,
    @SerializedName("language")
    val language: String,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?
)
