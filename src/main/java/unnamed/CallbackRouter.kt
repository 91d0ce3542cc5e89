/*
 * Routes one callback to one of three behaviours chosen by kind: 0 handles a profile save result
 * on an EditProfileFragment, 1 sets a label on a SettingsScope, and any other value logs a
 * push-processing result and finishes a broadcast. The target and argument must have the types the
 * chosen branch casts them to, or invoke throws ClassCastException.
 */
package unnamed

import android.content.BroadcastReceiver
import android.widget.Toast
import com.zenrinia.immoweb.fragment.EditProfileFragment
import com.urbanairship.UALog
import kotlin.jvm.functions.Function1

class CallbackRouter(
    private val target: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val self = target as EditProfileFragment
                val result = p1 as Resource<Unit>
                // Loading shows progress on the save button, while success and error both hide it
                // before acting.
                when (result.status) {
                    LoadStatus.LOADING -> {
                        ButtonHelper.showLoading(self.binding.saveButton)
                    }
                    LoadStatus.SUCCESS -> {
                        ButtonHelper.hideLoading(self.binding.saveButton)
                        (self.activityViewModel.value as ProfileViewModel).hasUnsavedChanges.update(false)
                        // The context and view can be null when the fragment is detached, so the
                        // toast and snackbar are then skipped.
                        self.context?.let {
                            Toast.makeText(it, it.getString(Strings.success_save), Toast.LENGTH_LONG).show()
                        }
                        self.openContact()
                    }
                    LoadStatus.ERROR -> {
                        ButtonHelper.hideLoading(self.binding.saveButton)
                        self.view?.let {
                            ViewUtils2.showSnackbar(it, result.error?.messageRes, -1)
                        }
                    }
                }
                Unit
            }
            1 -> {
                val self = target as String
                val scope = p1 as SettingsScope
                scope.setLabel(self)
            }
            else -> {
                val self = target as BroadcastReceiver.PendingResult
                @Suppress("UNCHECKED_CAST")
                val asyncResult = p1 as Result<Unit>
                // getOrNull gives null only on failure, so the else branch logs the stored
                // exception.
                val result = asyncResult.getOrNull()
                if (result != null) {
                    UALog.v { "UrbanAirshipShared push delivery result: $result" }
                } else {
                    UALog.e(asyncResult.exceptionOrNull()) { "Failed to process push with internal delivery delegate." }
                }
                // This runs after both outcomes, so the pending result is always finished.
                self.finish()
            }
        }
    }
}
