/*
 * Holds the suspended state of deleteEvents: saved locals, the value it resumed with, and the
 * state label.
 */
package unnamed

import kotlin.coroutines.Continuation

class DeleteEventsContinuation(
    val owner: EventManager,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var events: SuspendValueSource? = null
    var stateIndex = 0
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets label's sign bit before re-entering deleteEvents with this same object.
        label = label or Int.MIN_VALUE
        return owner.deleteEvents(this)
    }
}
