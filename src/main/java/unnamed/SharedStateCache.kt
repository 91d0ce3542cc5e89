/*
 * Process-wide holder of one LinkedHashMap and a state flow that starts at EmptyScreenState.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock

object SharedStateCache {

    val entries = LinkedHashMap<Any, Any?>()

    val stateFlow = MutableStateFlow(EmptyScreenState)

    init {
        LinkedHashMap<Any, Any?>()
        ReentrantLock()
    }
}
