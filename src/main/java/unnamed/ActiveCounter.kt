/*
 * Volatile int counter that countUpdater can change atomically; isActive is true while the count
 * is above zero.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

public class ActiveCounter {
    public companion object {
        // Updates the field "a" by name.
        @JvmField
        public val countUpdater: AtomicIntegerFieldUpdater<ActiveCounter> = AtomicIntegerFieldUpdater.newUpdater(
            ActiveCounter::class.java, "a")
    }
    /**
     * Must stay a volatile Int named a, or newUpdater fails.
     */
    @JvmField
    @Volatile
    public var a: Int = 0
    public val isActive : Boolean get() = a > 0
}
