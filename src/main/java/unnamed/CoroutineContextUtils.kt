package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// Adds [appendContext] to [originalContext]; when either side holds flagged elements they are folded one by one.
fun mergeContexts(originalContext: CoroutineContext, appendContext: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
    // Decides up front whether either context needs element-by-element merging.
    val hasElement = originalContext.fold(false, ElementFlagFold(0))
    val hasElement2 = appendContext.fold(false, ElementFlagFold(0))

    // Fast path: a plain sum when neither side carries flagged elements.
    if (!hasElement && !hasElement2) {
        return originalContext + appendContext
    }
    val leftover = Ref.ObjectRef<CoroutineContext>()
    leftover.element = appendContext

    // Folds the original context while taking matching elements out of leftover, so what is left
    // of appendContext is added at the end.
    val folded = originalContext.fold<CoroutineContext>(EmptyCoroutineContext, MergingFold(leftover, isNewCoroutine))

    if (hasElement2) {
        // Only the appended side is folded a second time, and only when it held flagged elements.
        leftover.element = leftover.element.fold<CoroutineContext>(EmptyCoroutineContext, LeftoverElementFold(1))
    }
    return folded + leftover.element
}

// Adds the default dispatcher when the merged context has no interceptor of its own.
fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
    val combined = mergeContexts(scope.coroutineContext, context, true)
    val dispatcher = Dispatchers.Default
    // The identity check skips adding the default dispatcher when the context already is that
    // dispatcher.
    return if (combined !== dispatcher && combined[ContinuationInterceptor] == null) combined + dispatcher else combined
}

// Walks the caller frames up to the first dispatched coroutine, looking for an undispatched one to update.
fun updateUndispatchedCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedCoroutine<*>? {
    var completion: UndispatchedCoroutine<*>? = null
    // Only runs when the continuation exposes stack frames and the context carries
    // UndispatchedMarker.
    if (continuation is CoroutineStackFrame && context[UndispatchedMarker] != null) {
        var frame: CoroutineStackFrame = continuation
        // Stops at the first dispatched frame or at the top of the stack, so only undispatched
        // frames below it are found.
        while (frame !is DispatchedCoroutine<*>) {
            frame = frame.callerFrame ?: break
            if (frame is UndispatchedCoroutine<*>) {
                completion = frame
                break
            }
        }
        completion?.saveThreadContext(context, oldValue)
        return completion
    }
    return completion
}
