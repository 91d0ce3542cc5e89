/*
 * Wraps a composition as a coroutine context element, which code in that context can fetch with
 * CompositionErrorContextKey. Each query reads the wrapped composition when it is called.
 */
package unnamed

import androidx.compose.runtime.c
import kotlin.coroutines.CoroutineContext

/**
 * A [CoroutineContext] element that exposes the error context of a composer.
 */
internal class CompositionErrorContext(
    private val composition: c
) : CompositionErrorHandler, ComposerStateSource, CoroutineContext.Element {

    override val key: CoroutineContext.Key<*>
        get() = CompositionErrorContextKey

    override val isComposing: Boolean get() = composition.C

    override fun traceFrames(index: Int?): List<CompositionTraceFrame> = composition.j0()

    override fun attachTrace(instance: Any, exception: Throwable): Boolean {
        // The trace lookup goes in as a lambda, so tryAttachTrace decides whether and when it
        // runs.
        return tryAttachTrace(exception) { traceForValue(composition, instance) }
    }

    companion object CompositionErrorContextKey : CoroutineContext.Key<CompositionErrorContext> {
        override fun toString(): String = "CompositionErrorContext"
    }
}
