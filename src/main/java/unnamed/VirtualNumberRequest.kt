/*
 * Gson request body; customerId defaults to null, and the field annotations fix the JSON names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class VirtualNumberRequest(
    @field:SerializedName("targetType") val targetType: VirtualNumberTargetType,
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("customerId")
    val customerId: String? = null
)
