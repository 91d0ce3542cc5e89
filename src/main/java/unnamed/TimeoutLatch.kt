/*
 * Lets waiters through one per signal, in the order they take tickets, each spinning for up to 15
 * seconds.
 */
package unnamed

import com.usercentrics.sdk.errors.UsercentricsTimeoutException

class TimeoutLatch {
    @Volatile
    var waitCount = 0

    @Volatile
    var signalCount = 0

    fun waitForSignal() {
        val lastWaitCount = synchronized(this) {
            // The first waiter sets signalCount to 1 and takes ticket 1, so it returns at once;
            // the second takes ticket 2 and needs one signal.
            if (waitCount == 0) signalCount = 1
            waitCount++
            waitCount
        }
        val initialTime = System.currentTimeMillis()

        while (true) {
            val now = System.currentTimeMillis()
            if (TIMEOUT_MS <= now - initialTime) {
                // Signalling before throwing lets the next ticket holder proceed instead of also
                // timing out.
                signal()
                throw UsercentricsTimeoutException(null)
            }
            if (lastWaitCount == signalCount) {
                return
            }
        }
    }

    fun signal() {
        synchronized(this) { signalCount++ }
    }

    companion object {
        private const val TIMEOUT_MS = 15000L
    }
}
