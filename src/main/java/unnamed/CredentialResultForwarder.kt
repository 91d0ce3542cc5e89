/*
 * Resumes a pending continuation with a credential response, or with a failure wrapping the
 * GetCredentialException, but only while the continuation is still incomplete.
 */
package unnamed

import androidx.credentials.exceptions.GetCredentialException
import com.google.android.gms.ads.internal.client.zzt
import com.google.android.gms.internal.ads.zzdgg
import com.google.android.gms.internal.ads.zzdjm

/**
 * [CredentialResultListener] implementation that forwards results directly to a
 * [PendingContinuation] while it is still incomplete.
 */
class CredentialResultForwarder(@JvmField val continuation: Any?) : CredentialResultListener, zzdjm {
    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: Any) {
        val response = result as CredentialResponseData
        val cont = continuation as PendingContinuation<Any?>
        // A callback arriving after completion is dropped instead of resuming again.
        if (cont.currentState() is IncompleteState) {
            cont.resumeWith(response)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onError(e: Any) {
        val error = e as GetCredentialException
        val cont = continuation as PendingContinuation<Any?>
        if (cont.currentState() is IncompleteState) {
            cont.resumeWith(CachedValue.Failure(error))
        }
    }

    /**
     * Hands the same continuation object, cast to zzt, to zzm of the given data.
     */
    override fun zza(data: Any) {
        (data as zzdgg).zzm(continuation as zzt?)
    }
}
