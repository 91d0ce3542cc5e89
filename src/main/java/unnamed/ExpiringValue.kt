package unnamed

/**
 * Expiring object that expires using the provided clock.
 *
 * @param clock The provided clock.
 */
class ExpiringValue<T>(private val clock: Clock) {
    private val lock = Any()
    private var expiresAt: Long = 0L

    private var value: T? = null

    fun getValue(): T? {
        synchronized(lock) {
            val ttl = (expiresAt - clock.currentTimeMillis()).coerceAtLeast(0L)
            if (ttl > 0) {
                return value
            }

            value = null
            return null
        }
    }

    /**
     * timeoutMilli is an absolute clock time, not a duration. A time at or before now makes
     * getValue return null.
     */
    fun put(timeoutMilli: Long, value: T?) {
        synchronized(lock) {
            this.value = value
            expiresAt = timeoutMilli
        }
    }
}
