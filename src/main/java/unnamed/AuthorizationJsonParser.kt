package unnamed

import com.zenrinia.library.model.JwtPayload

class AuthorizationJsonParser : HandlerFactory<TokenHeader, JwtPayload> {

    override fun createHandler(input: String): TokenHeader {
        // The header and the payload are each parsed with the shared Gson instance.
        return AuthorizationValidator.gson.fromJson(input, TokenHeader::class.java)
    }

    override fun createProvider(input: String): JwtPayload {
        return AuthorizationValidator.gson.fromJson(input, JwtPayload::class.java)
    }
}
