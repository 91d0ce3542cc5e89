package unnamed

/**
 * Suspending query for events
 * */
interface SuspendingQuery {

    /**
     * Runs the query for [key]
     * */
    suspend fun queryEvents(key: String, block: Transformer2<Any?, Any>): Any?
}
