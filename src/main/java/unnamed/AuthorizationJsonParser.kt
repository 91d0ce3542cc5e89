/*
 * Turns the JSON text of a token's header and payload into TokenHeader and JwtPayload objects,
 * using the Gson instance shared through AuthorizationValidator.
 */
package unnamed

import com.zenrinia.library.model.JwtPayload

class AuthorizationJsonParser : JwtParser<TokenHeader, JwtPayload> {

    override fun parseHeader(input: String): TokenHeader {
        return AuthorizationValidator.gson.fromJson(input, TokenHeader::class.java)
    }

    override fun parsePayload(input: String): JwtPayload {
        return AuthorizationValidator.gson.fromJson(input, JwtPayload::class.java)
    }
}
