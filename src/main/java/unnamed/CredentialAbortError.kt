/*
 * Error type that passes the credentials abort type string to ErrorBase.
 */
package unnamed

class CredentialAbortError : ErrorBase("androidx.credentials.TYPE_ABORT_ERROR")
