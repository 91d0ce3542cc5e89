/*
 * Holds one AtomicReference for values of type V, which starts as null.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class ReferenceHolder<V>(
    capacity: Int
) {

    val value: AtomicReference<V> = AtomicReference()
}
