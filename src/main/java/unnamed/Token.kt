/*
 * Gson model holding a nullable JWT token and payload. The no-argument constructor sets both to
 * null, and withJwtToken copies a Token with only jwtToken replaced.
 */
package unnamed

import com.zenrinia.library.model.JwtPayload
import com.zenrinia.library.model.JwtToken
import com.google.gson.annotations.SerializedName

data class Token(
    @field:SerializedName("jwtToken")
    val jwtToken: JwtToken?,
    @field:SerializedName("jwtPayload")
    val jwtPayload: JwtPayload?,
) {
    constructor() : this(null, null)

    companion object {
        @JvmStatic
        fun withJwtToken(token: Token, jwtToken: JwtToken) = Token(
            jwtToken = jwtToken,
            jwtPayload = token.jwtPayload
        )
    }
}
