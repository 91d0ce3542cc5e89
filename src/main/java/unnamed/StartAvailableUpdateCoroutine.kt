package unnamed

import com.zenrinia.immoweb.activity.MainActivity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class StartAvailableUpdateCoroutine(
    private val activity: MainActivity,
) {
    suspend operator fun invoke() {
        // Any throwable from the lookup or the update flow is caught here, so invoke never throws.
        runCatching {
            val viewModel: UpdateCheckViewModel = activity.updateViewModel

            // Suspends until the lookup's success listener resumes with the update type.
            val updateType: Int = suspendCoroutine { cont ->
                viewModel.updateRepository.updateApi.getAvailableUpdate().addOnSuccessListener(cont::resume)
            }
            startUpdateFlow(activity, updateType)
        }
    }
}
