package unnamed

/**
 * Block that hands [connection] to [block] and returns its result.
 */
fun useConnectionBlock(
    block: suspend (ConnectionTransactor) -> Any?,
    connection: PoolConnection
): suspend ExecutionScope.() -> Any? = { block(connection) }
