/*
 * Merges two flows derived from the model and reports each emission as a TAP event with a null
 * second argument. Collection ends when both flows complete or the coroutine is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge

/** Reports a tap to [listener] whenever one of the model's sources emits. */
internal class ScoreModelAttachedCollector(
    private val model: p2e,
    private val listener: e2e,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        merge(e76.b(model.q), p8h.c(model)).collect(TapEventCollector(listener))
    }

    class TapEventCollector(private val listener: e2e) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            listener.f(zn5.a.TAP, null)
        }
    }
}
