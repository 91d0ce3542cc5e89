/*
 * Holds an atomic integer starting at zero for thread-safe counting.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

internal class SequenceCounter {
    val counter: AtomicInteger = AtomicInteger(0)
}
