/*
 * Yields true when the result is non-null, or when the source allows null.
 */
package unnamed

class DeserializeResultSuspend(private val source: Source) {

    suspend fun invoke(result: Any?): Boolean = result != null || source.allowsNull()
}
