/*
 * Provides one shared coroutine exception handler that sends every exception it receives to
 * Firebase Crashlytics and does nothing else with it.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CoroutineErrorHandlers {
    /**
     * Registered under the standard handler key, so it takes the exception-handler slot of any
     * context it is added to.
     */
    val handler = ReportingExceptionHandler(CoroutineExceptionHandler.Key)

    class ReportingExceptionHandler(
        key: CoroutineContext.Key<*>,
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable,
        ) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }
}
