package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The decoded payload part of a JWT, with its registered issuer and issued-at claims.
 */
open class JwtPayloadBase(
    @SerializedName("iss") val iss: String?,
    @SerializedName("iat") val iat: Long?
)
