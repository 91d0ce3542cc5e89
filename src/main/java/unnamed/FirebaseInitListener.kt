/*
 * Declares a Hilt entry point whose single method receives a FirebaseInitializer.
 */
package unnamed

import com.pelrorel.seeker.external.firebase.FirebaseInitializer
import dagger.hilt.EntryPoint

@EntryPoint
interface FirebaseInitListener {
    fun onFirebaseInitialized(firebaseInitializer: FirebaseInitializer)
}
