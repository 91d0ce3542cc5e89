package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

object LiveDataMerger {
    /** Each value of [source] is turned into a LiveData by [mapper]; the result follows the latest one. */
    @Suppress("UNCHECKED_CAST")
    fun <T, R> merge(source: LiveData<T>, mapper: Transformer2<*, *>): LiveData<R> =
        source.switchMap { (mapper as Transformer2<T, LiveData<R>>).transform(it) }
}
