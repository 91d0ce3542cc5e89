/*
 * Carries an exception alongside a wrapped coroutine context, while fold and element lookups only
 * ever see the wrapped context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A [CoroutineContext] that delegates to [context] and carries the given [exception].
 */
public class ExceptionalCoroutineContext(
    val context: CoroutineContext,
    val exception: Throwable,
): CoroutineContext {
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return context.fold(initial, operation)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return context[key]
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return context.minusKey(key)
    }

    /**
     * The parameter shadows the property, hence this.context. Both plus and minusKey return
     * contexts built from the wrapped context alone, so the result is no longer an
     * ExceptionalCoroutineContext and the exception is dropped.
     */
    override fun plus(context: CoroutineContext): CoroutineContext {
        return this.context.plus(context)
    }
}
