/*
 * Adapts either kind of custom display adapter to the common display interface. A display records
 * an event, makes sure one ActivityMonitor exists and is registered for lifecycle callbacks, holds
 * an ActivityLock on it while it waits for the adapter, then maps the result to a status.
 * Readiness is always true for callback adapters and comes from the adapter for suspending ones.
 */
package unnamed

import android.app.Application
import android.content.Context
import com.urbanairship.iam.adapter.DisplayFinishedCallback
import kotlin.concurrent.withLock
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Exposes a [CustomDisplayAdapterType] as a [CustomDisplayAdapter]. */
internal class CustomDisplayAdapterWrapper(private val displayAdapter: CustomDisplayAdapterType) : CustomDisplayAdapter {

    /**
     * A Completed result finishes the display; any other result throws.
     */
    override suspend fun display(context: Context, displayHandler: DisplayHandler): DisplayStatus {
        displayHandler.recordEvent(DisplayEvent(), null)

        // Shared monitor, created once and registered with the application.
        val activityMonitor = ActivityMonitor.instance ?: synchronized(ActivityMonitor::class.java) {
            ActivityMonitor.instance ?: ActivityMonitor().also { monitor ->
                val applicationContext = context.applicationContext
                (applicationContext as Application).registerActivityLifecycleCallbacks(monitor.lifecycleCallbacks)
                ActivityMonitor.instance = monitor
            }
        }

        val activityLock = ActivityLock(activityMonitor)
        activityLock.acquire()

        val result: DisplayResult = when (displayAdapter) {
            is CustomDisplayAdapterType.Callback -> {
                // The coroutine stays suspended until the adapter invokes the callback stored
                // below, which resumes it with the result.
                suspendCoroutine { continuation ->
                    val callback = ResumeCallback(continuation)
                    val callbackId = CallbackIds.next()
                    // The callback is stored under its fresh id, while holding lock b, before the
                    // adapter is handed that id.
                    DisplayFinishedCallback.b.withLock {
                        DisplayFinishedCallback.c.put(callbackId, callback)
                    }
                    displayAdapter.display(DisplayFinishedCallback(callbackId))
                }
            }
            is CustomDisplayAdapterType.Suspending -> {
                displayAdapter.display()
            }
        }

        // The lock is released before the result is checked.
        activityLock.release()

        if (result is DisplayResult.Completed) {
            return DisplayStatus.FINISHED
        }
        throw NoWhenBranchMatchedException()
    }

    override fun isReady(): StateFlow<Boolean> {
        return when (displayAdapter) {
            is CustomDisplayAdapterType.Callback -> MutableStateFlow(true).asStateFlow()
            is CustomDisplayAdapterType.Suspending -> displayAdapter.isReady()
        }
    }
}
