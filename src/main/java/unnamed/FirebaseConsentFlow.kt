/*
 * Turns each consent list from the source into ConsentFlags, forwarding only lists that hold both
 * a Firebase and a Google entry. ConsentFilter wraps the downstream collector. It casts each value
 * to the consent list and takes the first entry per provider by comparing a with the provider
 * value.
 */
package unnamed

import com.usercentrics.sdk.UsercentricsServiceConsent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirebaseConsentFlow(val source: JobBoundFlow<List<UsercentricsServiceConsent>>): Flow<ConsentFlags> {
    override suspend fun collect(collector: FlowCollector<ConsentFlags>) {
        source.collect(ConsentFilter(collector))
    }

    class ConsentFilter<T>(val downstream: FlowCollector<ConsentFlags>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            value as List<UsercentricsServiceConsent>
            val firebaseConsent = value.firstOrNull { it.a == TrackingProvider.FIREBASE.value }
            val googleConsent = value.firstOrNull { it.a == TrackingProvider.GOOGLE.value }
            val firebaseConsentFlags =
                firebaseConsent?.let { firebase ->
                    googleConsent?.let {
                        // For example, Firebase b=true and Google b=false give flags (true, false,
                        // false). Google's b fills both the second and third flag.
                        ConsentFlags(
                            firebase.b,
                            it.b,
                            it.b
                        )
                    }
                }
            // Lists missing either provider emit nothing.
            if (firebaseConsentFlags != null) {
                downstream.emit(firebaseConsentFlags)
            }
        }
    }
}
