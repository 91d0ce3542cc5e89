package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A JWT header: signing algorithm and token type.
 */
class TokenHeader(
    @SerializedName("alg") val alg: String? = null,
    @SerializedName("typ") val typ: String? = null
) : JwtHeader
