package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.zenrinia.library.repository.UserRepository
import kotlinx.coroutines.flow.Flow

/**
 * While the process lifecycle is at least started, refreshes the saved searches of
 * [initializer] each time [seed] emits a non-null value.
 */
suspend fun Flow<String?>.collectSavedSearches(initializer: UserRepository) {
    val seed = this
    // Collection is cancelled below STARTED and restarts on each return to STARTED. Null emissions
    // are skipped.
    ProcessLifecycleOwner.get().lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        seed.collect { query ->
            if (query != null) {
                initializer.refreshSavedSearches()
            }
        }
    }
}
