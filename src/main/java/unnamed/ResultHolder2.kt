/*
 * Holds a snapshot of a result and its source that can be swapped atomically, plus a lock object.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

class ResultHolder2 {

    class Snapshot(val result: ResultValue, val source: LatestSource)

    val cachedResult = AtomicReference<Snapshot?>(null)
    val lock = LockObject()

}
