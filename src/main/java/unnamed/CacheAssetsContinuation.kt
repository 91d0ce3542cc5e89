/*
 * Records the resume value, sets the top flag bit, then calls model.cacheAssets again with null.
 */
package unnamed

class CacheAssetsContinuation(private val model: AsyncLayoutModel) {
    private var result: Any? = null
    private var resultFlags: Int = 0

    suspend fun invokeSuspend(value: Any?): Any? {
        result = value
        resultFlags = resultFlags or Int.MIN_VALUE
        return model.cacheAssets(null)
    }
}
