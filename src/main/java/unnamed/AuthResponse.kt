package unnamed

// The session tokens that the auth endpoints answer with.
typealias AuthResponse = com.zenrinia.library.model.JwtToken

// The JWT payload that AuthorizationJsonParser reads.
typealias AuthPayload = com.zenrinia.library.model.JwtPayload
