package unnamed

import api.ErrorTypes

/** Why a Resource failed; messageRes is the text to show, when the caller has one. */
data class ResourceError(
    val type: ErrorTypes,
    val details: String?,
    val messageRes: Int? = null
)
