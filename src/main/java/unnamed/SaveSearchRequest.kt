package unnamed

import com.zenrinia.feature.search.criteria.data.model.Query

/**
 * The query is serialized under the "params" key; the names may be null.
 */
data class SaveSearchRequest(
    @JsonName("email")
    val email: String,
    @JsonName("params")
    val query: Query,
    @JsonName("language")
    val language: String,
    @JsonName("firstName")
    val firstName: String?,
    @JsonName("lastName")
    val lastName: String?
)
