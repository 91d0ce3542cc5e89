package unnamed

import kotlin.coroutines.Continuation

/**
 * State machine for resuming awaitDragOrCancellation; the fields keep the drag scope and pointer
 * across suspension.
 */
class DragDetectContinuation(po: Continuation<*>?) : ContinuationImpl(po) {
        var result: Any? = null
        var dragState: PointerScope? = null
        var pointer: CacheHandle? = null
        var stateLabel: Int = 0

        override fun invokeSuspend(param: Any?): Any? {
                result = param
                // The sign bit tells awaitDragOrCancellation that it is being resumed with this continuation.
                stateLabel = stateLabel.or(Int.MIN_VALUE)
                return DragGestureDetector.awaitDragOrCancellation(null, 0L, this)
        }
}
