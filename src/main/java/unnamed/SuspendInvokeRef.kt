/*
 * A callable reference whose invoke forwards the continuation to fetchItems on its bound receiver.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Function reference to [ItemRepository.fetchItems]. */
class SuspendInvokeRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : iq6(arity, receiver, owner, name, signature, flags),
    Function1<Continuation<*>, Any?> {
    override fun invoke(p1: Continuation<*>): Any? {
        // The cast fails if b_4 is not an ItemRepository.
        val receiver = b_4 as ItemRepository
        return receiver.fetchItems(p1)
    }
}
