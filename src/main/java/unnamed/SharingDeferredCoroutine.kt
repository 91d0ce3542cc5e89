/*
 * The first emitted value creates the state holder and completes scope. Each later value only
 * updates that holder. When collection ends with nothing emitted, scope completes with a
 * NoSuchElementException failure. Errors fail scope and are rethrown.
 */
package unnamed

import java.util.NoSuchElementException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [source] and completes [scope] with a state flow that holds the collected values,
 * or with a failure when [source] emits nothing.
 */
class SharingDeferredCoroutine<T>(val source: Flow<T>, val scope: DeferredResult) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val collected = Painter<MutableValue<T>>()
        try {
            source.collect(SharingCollector(collected, coroutineScope, scope))
        } catch (e: Throwable) {
            scope.fail(e)
            throw e
        }

        try {
            // Only the first emit sets collected.value, so this branch runs only for a flow that
            // emitted nothing.
            if (collected.value == null)
                scope.complete(CachedValue(CachedValue.Failure(NoSuchElementException("Flow is empty"))))
        } catch (e: Throwable) {
            scope.fail(e)
            throw e
        }
    }


    class SharingCollector<T>(val collected: Painter<MutableValue<T>>, val coroutineScope: CoroutineScope, val scope: DeferredResult): FlowCollector<T> {
        override suspend fun emit(value: T) {
            val current = collected.value
            if (current != null) {
                current.setValue(value)
            } else {
                val stateFlow = WorkManagerInitializer.wrapNullable(value)

                // The holder is tied to the collecting coroutine's job, taken from
                // coroutineScope's context.
                val deferredStateFlow = StateFlowHolder<T>(
                    stateFlow,
                    JobUtils.jobOf(coroutineScope.coroutineContext)
                )
                scope.complete(CachedValue(deferredStateFlow))
                collected.value = stateFlow
            }
        }
    }
}
