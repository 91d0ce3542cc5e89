/*
 * Represents a sign-in outcome: failure, cancellation, or an ID token with optional email and
 * names.
 */
package unnamed

sealed class AuthResult2 {
    data object Error : AuthResult2()
    data object Cancelled : AuthResult2()
    data class Data(
        val idToken: String,
        val email: String?,
        val firstName: String?,
        val lastName: String?
    ) : AuthResult2()
}
