/*
 * Gson-mapped record of a customer id and a whitelist flag; both are nullable, since either field
 * may be missing from the JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public data class CustomerWhitelisted(
    @field:SerializedName("customerId")
    val customerId: String?,
    @field:SerializedName("isWhitelisted")
    val isWhitelisted: Boolean?,
)
