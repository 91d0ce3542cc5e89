/*
 * Fetches credentials through CredentialFetcher and, on success, passes its four values in order
 * to onCredentialsRetrieved; on failure it shows message as a snackbar through composer.
 */
package unnamed

import android.content.Context

suspend fun LoginSubmitEffect(
    context: Context,
    onCredentialsRetrieved: suspend (String, String, String, String) -> Unit,
    composer: Composer,
    message: String
) {
    val result = CredentialFetcher.fetch(context)
    when (result) {
        is CredentialResult.Success -> onCredentialsRetrieved(result.first, result.second, result.third, result.fourth)
        is CredentialResult.Failure -> composer.showSnackbar(message)
        // Nothing to do when the retrieval was cancelled
        is CredentialResult.Cancelled -> Unit
    }
}
