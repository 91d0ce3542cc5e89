/*
 * Wraps the base pool's offer and poll in one lock so that these calls from different threads run
 * one at a time.
 */
package unnamed

class SynchronizedPool<T : Any>(maxPoolSize: Int) : SynchronizedPoolBase<T>(maxPoolSize) {
    @JvmField
    val lock = Any()

    override fun offer(instance: T): Boolean {
        synchronized(lock) {
            return super.offer(instance)
        }
    }

    override fun poll(): T? {
        synchronized(lock) {
            return super.poll()
        }
    }
}
