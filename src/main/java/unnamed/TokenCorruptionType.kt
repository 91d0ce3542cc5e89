/*
 * Lists two token corruption cases: only the access token, or all tokens.
 */
package unnamed

enum class TokenCorruptionType {
    CorruptAccessToken,
    CorruptAllTokens,
}
