/*
 * Looks up an available update through the activity's view model and, once the lookup succeeds,
 * starts the update flow with the returned type. runCatching absorbs any failure, including a
 * failed lookup, so invoke does not rethrow.
 */
package unnamed

import com.zenrinia.immoweb.activity.MainActivity
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class StartAvailableUpdateCoroutine(
    private val activity: MainActivity,
) {
    suspend operator fun invoke() {
        runCatching {
            val viewModel: UpdateCheckViewModel = activity.updateViewModel

            // Suspends until the lookup completes: resumes with the update type, or with the failure.
            val updateType: Int = suspendCoroutine { cont ->
                viewModel.updateRepository.updateApi.getAvailableUpdate().addOnSuccessListener(cont::resume)
                    .addOnCompleteListener { task ->
                        if (!task.isSuccessful) {
                            // Only a failed task resumes here; a successful one is resumed by the
                            // success listener, so the continuation is resumed once.
                            cont.resumeWithException(task.exception ?: IllegalStateException("Update lookup did not complete"))
                        }
                    }
            }
            startUpdateFlow(activity, updateType)
        }
    }
}
