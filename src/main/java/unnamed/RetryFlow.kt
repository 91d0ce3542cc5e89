package unnamed

interface RetryFlow {

    suspend fun awaitKey(retryToken: String)

    suspend fun lookup(at: String)

    suspend fun enqueue(
        newKey: String,
        registryKey: String,
        after: Long
    )

    suspend fun handleResult(e: RetryEntry)

    /**
     * Waits for the entry's token, then hands the entry to [handleResult].
     */
    suspend operator fun invoke(e: RetryEntry) {
        val token = e.token
        awaitKey(token)
        handleResult(e)
    }
}
