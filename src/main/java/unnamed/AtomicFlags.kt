/*
 * Keeps a bit set in one atomic integer that hasFlag reads and setFlag adds bits to.
 */
package unnamed

abstract class AtomicFlags : AtomicFlagsBase {
    val flags: AtomicBits = AtomicBits(0)

    override fun hasFlag(flag: Int) : Boolean {
        return (flags.get() and flag) != 0x0
    }

    override fun setFlag(flag: Int) {
        while(true) {

            val current = flags.get()
            // Returns early when the bit is already set, so no write is made.
            if (current and flag != 0x0) return

            // If another thread changed flags between get and compareAndSet, the loop rereads and
            // retries so no concurrently set bit is lost.
            if (flags.compareAndSet(current, current or flag)) return
            // else will retry
        }
    }
}
