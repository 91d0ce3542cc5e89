package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One authorization statement of a JWT payload; AuthorizationValidator looks for status "VALIDATED".
 */
data class Statement(
    @SerializedName("status") val status: String? = null
)
