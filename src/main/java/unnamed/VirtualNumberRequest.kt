package unnamed

import com.google.gson.annotations.SerializedName as SerializedField

/**
 * The id may be null; customerId is left out unless given.
 */
data class VirtualNumberRequest(
    @field:SerializedField("targetType") val targetType: VirtualNumberTargetType,
    @field:SerializedField("id") val id: String?,
    @field:SerializedField("customerId")
    val customerId: String? = null
)
