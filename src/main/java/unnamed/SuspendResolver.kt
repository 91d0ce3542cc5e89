package unnamed

/**
 * Resolves a value for a given [Rect].
 */
interface SuspendResolver {

    /**
     * The result is typed Any, so callers must cast it to what they expect.
     */
    suspend fun resolve(context: Rect): Any
}
