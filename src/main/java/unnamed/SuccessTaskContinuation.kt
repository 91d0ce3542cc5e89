/*
 * then gives a Task that is always completed with null, whatever value it receives. INSTANCE is a
 * shared instance. isKeyDownPrintable tests a KeyEvent.
 */
package unnamed

import android.view.KeyEvent
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class SuccessTaskContinuation : SuccessContinuation<Any?, Any?> {
    override fun then(value: Any?): Task<Any?> {
        // A value that is neither null nor a Map makes this cast throw ClassCastException before
        // any task is created.
        val map = value as Map<*, *>?
        val availabilityCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
        return Tasks.forResult(null)
    }

    companion object {
        @JvmField
        val INSTANCE = SuccessTaskContinuation()

        /**
         * @return true for a key-down event whose unicode character is not an ISO control character.
         */
        @JvmStatic
        fun isKeyDownPrintable(event: KeyEvent): Boolean {
            return (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(
                event
                    .unicodeChar
            ))
        }
    }
}
