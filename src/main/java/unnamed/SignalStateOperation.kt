/*
 * Fixes the type parameters of a credential provider controller for signal credential state
 * requests and responses, uses a signal-state exception as its error type and exposes zero as its
 * default flags.
 */
package unnamed

import androidx.credentials.exceptions.publickeycredential.SignalCredentialStateException

import com.google.android.gms.identitycredentials.SignalCredentialStateRequest
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse

class SignalStateOperation :
    CredentialProviderController<
        GetLatestCredentialStateRequest,
        SignalCredentialStateRequest,
        SignalCredentialStateResponse,
        GetStateCredentialResponse,
        SignalCredentialStateException,
        >() {

    companion object {
        @JvmField
        val DEFAULT_FLAGS = 0
    }
}
