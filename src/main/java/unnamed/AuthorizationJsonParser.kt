package unnamed

class AuthorizationJsonParser : HandlerFactory<TokenHeader, AuthPayload> {

    override fun createHandler(input: String): TokenHeader {
        // The header and the payload are each parsed with the shared Gson instance.
        return AuthorizationValidator.gson.b(TokenHeader::class.java, input) as TokenHeader
    }

    override fun createProvider(input: String): AuthPayload {
        return AuthorizationValidator.gson.b(AuthPayload::class.java, input) as AuthPayload
    }
}
