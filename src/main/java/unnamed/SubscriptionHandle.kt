/*
 * Holds subscription entries, an optional callback and a mutable state, and takes a serial from a
 * shared counter for each instance; equality and hashing ignore the serial.
 */
package unnamed

@ir4
class SubscriptionHandle(
    @JvmField val entries: List<SubscriptionEntry>,
    @JvmField val callback: ((String) -> Unit)?,
) {
    /**
     * This field is part of equals and hashCode, so changing it changes a handle's hash while the
     * handle is stored in a hashed collection.
     */
    @JvmField
    var state: SubscriptionState? = null

    /** Unique serial for tracking. */
    @JvmField
    val serial: Int = IdGenerator.nextId.addAndGet(1)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SubscriptionHandle) {
            return false
        }
        if (entries != other.entries) {
            return false
        }
        if (state != other.state) {
            return false
        }
        // Callbacks are compared by identity.
        return callback === other.callback
    }

    override fun hashCode(): Int {
        val result = entries.hashCode() * 31
        val withState = (result + (state?.hashCode() ?: 0)) * 31
        return withState + (callback?.hashCode() ?: 0)
    }
}
