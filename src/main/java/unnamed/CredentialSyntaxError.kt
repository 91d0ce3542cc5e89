/*
 * A credential failure carrying the androidx.credentials syntax-error type string.
 */
package unnamed

class CredentialSyntaxError :
    CredentialFailure("androidx.credentials.TYPE_SYNTAX_ERROR")
