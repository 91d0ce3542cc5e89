/*
 * Carries a credential registration request to the identity credential service as a RemoteCall.
 * When the call is accepted, it casts the stored request and sends it to the client's service. The
 * request goes together with a callback bound to the caller's TaskCompletionSource, so the
 * service's reply decides that task's outcome.
 */
package unnamed

import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.identitycredentials.RegistrationRequest
import com.google.android.gms.identitycredentials.RegistrationResponse
import com.google.android.gms.identitycredentials.internal.IIdentityCredentialService
import com.google.android.gms.identitycredentials.internal.IdentityCredentialClientImpl
import com.google.android.gms.identitycredentials.internal.`InternalIdentityCredentialClient$registerCredentials$1$callback$1`
import com.google.android.gms.internal.identity_credentials.zzh
import com.google.android.gms.tasks.TaskCompletionSource

class RegisterCredentialsCall(
        @JvmField val request: Any?) : RemoteCall<IdentityCredentialClientImpl, TaskCompletionSource<RegistrationResponse>> {

    override fun accept(client: IdentityCredentialClientImpl, taskCompletionSource: TaskCompletionSource<RegistrationResponse>) {
        // The request is stored untyped, so anything other than a RegistrationRequest fails here
        // with ClassCastException.
        val registrationRequest = request as RegistrationRequest
        // The callback holds the completion source, so the service's reply completes the caller's
        // task; the client's context also goes through zzh.zza.
        val callback = `InternalIdentityCredentialClient$registerCredentials$1$callback$1`(taskCompletionSource)
        (client.service as IIdentityCredentialService).registerCredentials(callback, registrationRequest, zzh.zza(client.context))
    }
}
