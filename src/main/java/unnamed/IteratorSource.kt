/*
 * Declares two abstract yield operations, one for a whole iterator and one for a single value.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class IteratorSource<T>() {
    abstract fun yieldAll(iterator: Iterator<T>, continuation: YieldContinuation): Any?
    abstract fun yieldValue(continuation: Continuation<Unit>, value: T): SuspendMarker
}
