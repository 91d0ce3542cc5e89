/*
 * Function reference bound to a ListenerRegistry that takes a Set argument and checks the
 * registry's listeners, returning Unit when there are none.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock

public class ScheduleCancelAction : FunctionRef, Function1<Any?, Any> {
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : super(arity, receiver, owner, name, signature, flags)
    override fun invoke(p0: Any?): Any {
        p0 as Set<*>
        val registry = this.boundReceiver as ListenerRegistry
        val lock: ReentrantLock = registry.lock
        lock.lock()
        // The listeners are copied under the registry lock, and the lock is released before the
        // copy is checked, so later registrations do not affect this call.
        val listeners = try {
            registry.listeners.values.toList()
        } finally {
            lock.unlock()
        }
        val iterator = listeners.iterator()
        if (iterator.hasNext()) {
            iterator.next() as RegisteredListener
            // Any registered listener ends the call with a NullPointerException.
            throw NullPointerException()
        }
        return Unit
    }
}
