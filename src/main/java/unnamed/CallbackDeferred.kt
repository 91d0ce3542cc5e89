/*
 * A coroutine that passes its cancellation cause to the context's exception handling and reports
 * it as handled.
 */
package unnamed

open class CallbackDeferred(
    parentContext: Cache2,
    active: Boolean
) : AbstractCoroutine2<Unit2>(parentContext, active) {

    final override fun onCancelled(cause: Throwable): Boolean {
        CoroutineExceptionHelper.handleCoroutineException(context, cause)
        return true
    }
}
