package unnamed

class EvictionTask(
        private val pool: ConnectionPool,
        name: String,
) : NamedTask(name, daemon = true) {

    override fun runOnce(): Long {
        val now = System.nanoTime()
        // Expressed as a timestamp: idleAt below it means idle for at least keepAliveNanos. E.g.
        // now 10_000, keepAlive 3_000 gives 7_001, so idleAt 7_000 qualifies.
        var longestIdleDuration = now - pool.keepAliveNanos + 1

        var longestIdleConnection: PooledConnection? = null
        var inUseCount = 0
        var idleCount = 0
        var oldestIdleAt = Long.MAX_VALUE
        var oldestIdleConnection: PooledConnection? = null
        // Each connection is read under its own lock, so the totals are only a snapshot and may be
        // stale after the loop.
        pool.connections.forEach { connection ->
            synchronized(connection) {
                when {
                    // Connection is in use
                    pool.idleDuration(conn = connection, nanoTime = now) > 0L -> {
                        inUseCount++
                    }
                    // Idle connection that has been idle the longest so far past the keep-alive duration
                    connection.idleAt < longestIdleDuration -> {
                        longestIdleConnection = connection
                        longestIdleDuration = connection.idleAt
                        idleCount += 1

                        if (connection.idleAt < oldestIdleAt) {
                            oldestIdleConnection = connection
                            oldestIdleAt = connection.idleAt
                        }
                    }
                    // Idle connection, keep track of the oldest one
                    else -> {
                        idleCount += 1
                        if (connection.idleAt < oldestIdleAt) {
                            oldestIdleConnection = connection
                            oldestIdleAt = connection.idleAt
                        }
                    }
                }
            }
        }

        val connectionToEvict: PooledConnection?
        val nanosUntilNextEviction: Long

        // An expired connection takes precedence; the limit of five idle connections applies only
        // when none has expired.
        when {
            // A connection has been idle for at least the keep-alive duration
            longestIdleConnection != null -> {
                connectionToEvict = longestIdleConnection
                // Holds an idleAt timestamp, not a delay; it is compared below to detect reuse.
                nanosUntilNextEviction = longestIdleDuration
            }
            // More than five idle connections, evict the oldest one
            idleCount > 5 -> {
                connectionToEvict = oldestIdleConnection
                nanosUntilNextEviction = oldestIdleAt
            }
            // Nothing to evict right now
            else -> {
                connectionToEvict = null
                nanosUntilNextEviction = -1
            }
        }

        connectionToEvict?.let { connection ->
            synchronized(connection) {
                if (connection.pendingCalls.isNotEmpty()) return 0L // No longer idle.
                // A changed idleAt means the connection was used and released after the scan, so
                // it is kept and the scan reruns.
                if (connection.idleAt != nanosUntilNextEviction) return 0L // No longer idle.
                connection.closed = true
                pool.connections.remove(connection)
            }
            // The socket is closed after the lock is released.
            connection.socket.closeQuietly()
            if (pool.connections.isEmpty()) pool.listener.onIdle() // The pool became empty.
            return 0L // This connection dropped. Run again immediately.
        }

        if (oldestIdleConnection != null) {
            // E.g. idleAt 7_500, keepAlive 3_000, now 10_000 gives 500 ns until it expires.
            return oldestIdleAt + pool.keepAliveNanos - now // Run again when the oldest idle connection expires.
        }

        if (inUseCount > 0) {
            return pool.keepAliveNanos // Connections in use; check again after the keep-alive duration.
        }

        return -1 // No connections; no work to do.
    }
}
