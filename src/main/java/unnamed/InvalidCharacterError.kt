/*
 * Marks an invalid-character failure by passing its fixed type string to CredentialDomError.
 */
package unnamed

class InvalidCharacterError : CredentialDomError("androidx.credentials.TYPE_INVALID_CHARACTER_ERROR")
