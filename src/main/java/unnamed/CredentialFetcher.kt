/*
 * Runs a credential request with one GoogleSignInOption and turns the outcome into a SignInResult.
 * The result is Success with fields from a parsed Google ID token, Cancelled when the request is
 * cancelled, or Failure for other GetCredentialException cases. Exceptions of any other type
 * propagate to the caller.
 */
package unnamed

import android.content.Context
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException

object CredentialFetcher {
    @JvmStatic
    suspend fun fetchCredential(context: Context): SignInResult {
        try {
            val option = GoogleSignInOption()
            val options = ArrayList<GoogleSignInOption>()
            options.add(option)
            val request = CredentialRequest(options.toList())
            val client: CredentialClient = DefaultCredentialClient()
            val response = client.getCredential(context, request)
            return toCredentialResult(response)
        } catch (cancel: GetCredentialCancellationException) {
            return SignInResult.Cancelled
        } catch (exception: GetCredentialException) {
            return SignInResult.Failure
        }
    }

    @JvmStatic
    fun toCredentialResult(response: CredentialResponse): SignInResult {
        val credential = response.credential
        // Any other credential type, or a token that fails to parse, gives Failure.
        if (credential is CustomTypeCredential &&
            credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        ) {
            try {
                val parsedGoogleId = GoogleIdToken.parse(credential.data)
                return SignInResult.Success(parsedGoogleId.idToken, parsedGoogleId.familyName, parsedGoogleId.phoneNumber, parsedGoogleId.displayName)
            } catch (exception: GoogleIdTokenParsingException) {
                return SignInResult.Failure
            }
        }
        return SignInResult.Failure
    }
}
