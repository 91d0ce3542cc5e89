package unnamed

/**
 * The decoded header part of a JWT.
 */
interface JwtHeader
