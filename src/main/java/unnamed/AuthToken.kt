/*
 * Closed set of auth variants: three data classes carry an id and compare by value, while the
 * other three carry nothing and compare by identity, EmptyAuth sharing EMPTY.
 */
package unnamed

sealed class AuthToken {
    data class ChannelTokenAuth(
        val channelId: String
    ) : AuthToken()

    data class ContactTokenAuth(
        val contactId: String
    ) : AuthToken()

    data class GeneratedChannelToken(
        val channelId: String
    ) : AuthToken()

    class UnknownAuth : AuthToken()

    class NoneAuth : AuthToken()

    class EmptyAuth : AuthToken() {
        companion object {
            @JvmField
            val EMPTY = EmptyAuth()
        }
    }
}
