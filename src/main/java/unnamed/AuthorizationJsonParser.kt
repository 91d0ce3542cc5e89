package unnamed

class AuthorizationJsonParser : HandlerFactory<TokenHeader, AuthPayload> {

    override fun createHandler(input: String): TokenHeader {
        // The header and the payload are each parsed with the shared Gson instance.
        return AuthorizationValidator.gson.fromJson(input, TokenHeader::class.java)
    }

    override fun createProvider(input: String): AuthPayload {
        return AuthorizationValidator.gson.fromJson(input, AuthPayload::class.java)
    }
}
