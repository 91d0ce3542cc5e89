/*
 * Connects a keyed source's initial-load callback to a coroutine by resuming the continuation with
 * a page built from the delivered data.
 */
package unnamed

class ContinuationDataSourceCallback(
    @JvmField val continuation: ResultContinuation,
    @JvmField val append: Boolean,
) : KeyedSource.InitialCallback<Any?, Any?>() {
    fun onResult(
        data: List<*>,
        adjacentPageKey: Int?,
    ) {
        // When append is true, the adjacent key goes in the third argument and the second is null;
        // otherwise the reverse. Int.MIN_VALUE fills the last two arguments.
        val result =
            PagedResult.Page(
                data,
                if (append) null else adjacentPageKey,
                if (append) adjacentPageKey else null,
                Int.MIN_VALUE,
                Int.MIN_VALUE,
            )
        continuation.resumeWith(result)
    }
}
