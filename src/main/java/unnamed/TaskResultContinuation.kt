/*
 * Turns a Boolean task result into success or failure: true completes with null, and false fails
 * with an ApiException. The companion separately chains a listener wrapper onto a UiModifier.
 */
package unnamed

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class TaskResultContinuation : Continuation<Any?, Any?> {
    override fun then(task: Task<Any?>): Any? {
        // Reading the result of a failed task throws that task's exception instead.
        val isRegistered = task.result as Boolean
        if (!isRegistered) {
            // Throwing here fails the continued task with an ERROR status.
            throw ApiException(Status(CommonStatusCodes.ERROR, "listener already unregistered"))
        }
        return null
    }

    companion object {
        @JvmStatic
        fun withListener(
            modifier: UiModifier,
            callback: ListenerCallback
        ): UiModifier {
            // The callback is wrapped and appended after the existing modifier.
            val listenerWrapper = ListenerWrapper(callback)
            return modifier.then(listenerWrapper)
        }
    }
}
