/*
 * A credential DOM error fixed to the androidx.credentials version-error type string.
 */
package unnamed

class CredentialVersionError : CredentialDomError {
    constructor() : super("androidx.credentials.TYPE_VERSION_ERROR")
}
