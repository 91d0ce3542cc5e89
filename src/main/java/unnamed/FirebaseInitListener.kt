package unnamed

import com.pelrorel.seeker.external.firebase.FirebaseInitializer
import dagger.hilt.EntryPoint as InjectionEntryPoint

@InjectionEntryPoint
interface FirebaseInitListener {
    /**
     * Called with the initializer once Firebase has been initialized.
     */
    fun onFirebaseInitialized(firebaseInitializer: FirebaseInitializer)
}
