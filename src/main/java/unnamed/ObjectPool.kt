/*
 * Fills a bounded deque with 256 objects from the factory at construction. An AtomicLong counter
 * is created only when activity is true; otherwise it stays null.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong

class ObjectPool<T>(val activity: Boolean, val factory: ObjectFactory) {

    val pool = BoundedDeque<T>(256)
    var counter: AtomicLong? = null

    init {
        if (activity) {
            counter = AtomicLong(0)
        }
        // Fill the pool up front
        repeat(256) {
            @Suppress("UNCHECKED_CAST")
            pool.addLast(factory.create(this) as T)
        }
    }
}
