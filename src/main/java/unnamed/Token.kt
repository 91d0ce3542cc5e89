package unnamed

import com.zenrinia.library.model.JwtPayload
import com.zenrinia.library.model.JwtToken
import json.JsonField

data class Token(
    @field:JsonField("jwtToken")
    val jwtToken: JwtToken?,
    @field:JsonField("jwtPayload")
    val jwtPayload: JwtPayload?,
) {
    /**
     * Empty token with neither JWT token nor payload.
     */
    constructor() : this(null, null)

    companion object {
        // Copies the payload and swaps in the new JWT token.
        @JvmStatic
        fun withJwtToken(token: Token, jwtToken: JwtToken) = Token(
            jwtToken = jwtToken,
            jwtPayload = token.jwtPayload
        )
    }
}
