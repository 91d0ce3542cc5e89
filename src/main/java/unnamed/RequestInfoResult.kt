package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// save search and name
@Serializable
@SerialName("com.zenrinia.feature.classified.detail.ui.utils.RequestInfoResult")
data class RequestInfoResult(
    @SerialName("isSaveSearchRequested") val isSaveSearchRequested: Boolean,
    @SerialName("email")
    val email: String?,
    @SerialName("firstName") val firstName: String?,
    @SerialName("lastName") val lastName: String?
)
