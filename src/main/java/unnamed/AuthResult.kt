/*
 * Carries an authentication outcome: a success flag, an optional token and error text.
 */
package unnamed

class AuthResult(
    val success: Boolean,
    val token: String?,
    val errorMessage: String,
)
