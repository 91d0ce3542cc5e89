/*
 * Adapts LiveData switchMap and map for callers whose source or mapper types are wildcarded or
 * erased, casting them to the needed type parameters. The casts are unchecked, so a type mismatch
 * is not caught at these calls.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

object LiveDataMerger {
    /** Each value of [source] is turned into a LiveData by [mapper]; the result follows the latest one. */
    @Suppress("UNCHECKED_CAST")
    fun <T, R> merge(source: LiveData<T>, mapper: Transformer2<*, *>): LiveData<R> =
        source.switchMap { (mapper as Transformer2<T, LiveData<R>>).transform(it) }

    /** [merge] for a mapper given as a function, as the detail view model hands its steps over. */
    @Suppress("UNCHECKED_CAST")
    fun <T, R> switchMap(source: LiveData<out T>, mapper: (T) -> LiveData<R>): LiveData<R> =
        (source as LiveData<T>).switchMap(mapper)

    /** Each value of [source], turned into another by [mapper]. */
    @Suppress("UNCHECKED_CAST")
    fun <T, R> map(source: LiveData<out T>, mapper: (T) -> R): LiveData<R> =
        (source as LiveData<T>).map(mapper)
}
