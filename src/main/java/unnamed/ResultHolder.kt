/*
 * Delivers a result to success or failure callbacks. If the result is already set, a matching
 * callback runs at once; otherwise the callback is stored for later.
 */
package unnamed

class ResultHolder<T> {

    @JvmField
    var result: CachedValue<out T>? = null

    @JvmField
    var onSuccess: Transformer2<in T, Unit2>? = null

    @JvmField
    var onFailure: Transformer2<in Throwable, Unit2>? = null

    fun onSuccess(callback: Transformer2<in T, Unit2>) {
        val result = this.result
        if (result != null) {
            val value = result.value
            // Failure values are skipped, so a success callback never receives the failure
            // wrapper.
            if (value !is CachedValue.Failure) {
                @Suppress("UNCHECKED_CAST")
                callback.transform(value as T)
            }
        } else {
            this.onSuccess = callback
        }
    }

    fun onFailure(callback: Transformer2<in Throwable, Unit2>) {
        val result = this.result
        if (result != null) {
            val value = result.value
            val throwable = CachedValue.exceptionOrNull(value)
            if (throwable != null) {
                callback.transform(throwable)
            }
        } else {
            // Only the last callback registered before the result arrives is kept.
            this.onFailure = callback
        }
    }
}
